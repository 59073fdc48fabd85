package com.seldevio.commonsdk.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

object FileUtils {

    /**
     * The app's cache folder.
     */
    fun getCacheFile(context: Context?): File = context!!.cacheDir

    fun getDirSize(dir: File): Long =
        if (dir.isFile) dir.length() else dir.listFiles()?.sumOf { getDirSize(it) } ?: 0L

    fun getFormatSize(size: Long): String = getFormatSize(size.toDouble())

    /**
     * Bytes as B, KB, MB or GB with two decimals.
     */
    fun getFormatSize(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    fun deleteDir(dir: File): Boolean = com.seldevio.commonsdk.util.deleteDir(dir)
}
