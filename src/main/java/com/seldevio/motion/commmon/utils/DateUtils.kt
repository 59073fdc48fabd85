package com.seldevio.motion.commmon.utils

import android.content.Context
import java.util.Locale

object DateUtils {
    /**
     * Date tag "yyyy-MM-dd" for a day; month is 1-based.
     */
    fun formatStringDateShort(context: Context, year: Int, month: Int, day: Int): String {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
    }
}
