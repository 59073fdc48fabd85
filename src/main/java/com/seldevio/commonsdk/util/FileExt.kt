/*
 * Helpers for the activity's cache directory and first external media directory. The
 * child-directory lookups create folders on demand through makeDirs. The deletion and size
 * functions walk directory trees recursively, and convertSize formats a byte count for display.
 */
package com.seldevio.commonsdk.util

import androidx.fragment.app.FragmentActivity
import java.io.File

fun ownCacheDir(activity: FragmentActivity): File {
    return File(activity.cacheDir.absolutePath)
}

fun ownCacheChildDir(activity: FragmentActivity, child :String): File {
    return makeDirs(File(activity.cacheDir,child))
}

fun externalMediaDirsFile(activity: FragmentActivity): File {
    return File(activity.externalMediaDirs[0].absolutePath)
}

fun externalMediaChildDirs(activity: FragmentActivity,child :String): File {
    return makeDirs(File(activity.externalMediaDirs[0],child))
}

fun extractFileName(filePath: String): String {
    // With no slash, lastIndexOf gives -1, so the whole string is returned; "a/b.jpg" gives
    // "b.jpg".
    return filePath.substring(filePath.lastIndexOf("/") + 1)
}

fun makeDirs(file: File):File{
    if (!file.exists())
        file.mkdirs()
    return file
}

fun deleteDir(dir: File?): Boolean {
    if (dir == null)
        return false
    if (!dir.isDirectory) {
        return false
    }
    val files = dir.listFiles()
    for (file in files!!) {
        if (file.isFile) {
            file.delete()
        } else if (file.isDirectory) {
            // Recursion deletes files at every depth, but no delete call here targets a directory.
            deleteDir(file)
        }
    }
    return true
}

fun deleteTargetFile(file: File?):Boolean{
    return file?.delete() ?: false
}

fun calculateTotalFolderSize(folderPaths:List<String>):Long{
    var size = 0L
    folderPaths.forEach{
        size+=calculateFolderSize(it)
    }
    return size
}

// 计算文件夹大小
fun calculateFolderSize(folderPath: String):Long {
    val folder = File(folderPath)
    var size = 0L
    // A missing path or a plain file makes listFiles return null, which counts as 0, so a file
    // passed directly adds nothing.
    folder.listFiles()?.forEach { file ->
        size += if (file.isDirectory) calculateFolderSize(file.absolutePath) else file.length()
    }
    return size
}

// 格式化文件大小
fun convertSize(sizeInBytes: Long, unit: String):String {
    // Divides by powers of 1024 and keeps two decimals in the default locale, so 1536 with "KB"
    // gives "1.50 KB"; an unknown unit falls back to bytes.
    return when (unit) {
        "B" -> String.format("%.2f B", sizeInBytes.toDouble())
        "KB" -> String.format("%.2f KB", sizeInBytes / 1024.0)
        "MB" -> String.format("%.2f MB", sizeInBytes / (1024.0 * 1024.0))
        "GB" -> String.format("%.2f GB", sizeInBytes / (1024.0 * 1024.0 * 1024.0))
        else -> String.format("%.2f B", sizeInBytes.toDouble())
    }
}
