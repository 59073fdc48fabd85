/*
 * Converts between date strings, Date objects and Unix timestamps in seconds, and formats
 * durations and relative display times. Most parsing helpers catch failures and return 0 or an
 * empty string, so bad input reads the same as missing input. Every SimpleDateFormat is created
 * per call, and all of them use the device's default time zone.
 */
package com.seldevio.commonsdk.util

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间格式化；
 */
object DateUtils {
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val TIME_PATTERN = "HH:mm:ss"
    const val TIME_NO_SEC_PATTERN = "HH:mm"
    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * desc 日期转时间戳
     * dateStr   字符串时间
     * format    格式
     */
    fun date2TimeStamp(dateStr: String?, format: String = DATE_TIME_PATTERN): Long {
        if (dateStr.isNullOrEmpty()) {
            return 0
        }
        try {
            val sdf = SimpleDateFormat(format, Locale.CHINA)
            val date = sdf.parse(dateStr)
            if (date != null) {
                return date.time / 1000
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * desc 时间戳转日期
     * seconds  秒数
     * format   格式
     */
    fun timeStamp2Date(seconds: String, format: String?): String {
        // Appending "000" turns seconds into milliseconds, so "90" becomes 90000 ms; a non-numeric
        // string throws NumberFormatException, which is not caught here.
        return if (TextUtils.isEmpty(seconds)) {
            ""
        } else {
            SimpleDateFormat(
                if (TextUtils.isEmpty(format)) DATE_TIME_PATTERN else format,
                Locale.CHINA
            ).format(Date(java.lang.Long.valueOf(seconds + "000")))
        }
    }


    /**
     * 毫秒
     */
    fun timeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 秒
     */
    fun timeStamp(): String {
        // Gives whole seconds as a string, the form timeStamp2Date expects.
        return "${System.currentTimeMillis() / 1000}"
    }

    /**
     * desc   日期格式化
     * date   传入的日期数据
     * oldF   原始格式
     * newF   新的格式
     */
    fun formatDate(date: String?, oldF: String, newF: String): String {
        // Returns an empty string when date is null or empty or does not parse with oldF.
        var formatStr = ""
        if (!date.isNullOrEmpty()) {
            try {
                val sdf_old = SimpleDateFormat(oldF, Locale.CHINA)
                val parse = sdf_old.parse(date)
                val sdf_new = SimpleDateFormat(newF, Locale.CHINA)
                if (parse != null) {
                    formatStr = sdf_new.format(parse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return formatStr
    }

    /**
     * desc 格式化时间 yyyy-MM-dd HH:mm
     * date
     */
    fun formatTimeYmdhm(date: String?): String {
        // These helpers all expect input in DATE_TIME_PATTERN; any other form formats to an empty
        // string.
        return formatDate(date, DATE_TIME_PATTERN, "yyyy-MM-dd HH:mm")
    }

    /**
     * desc 格式化时间 yyyy-MM-dd
     * date
     */
    fun formatTimeYmd(date: String?): String {
        return formatDate(date, DATE_TIME_PATTERN, "yyyy-MM-dd")
    }

    /**
     * desc 格式化时间 MM/dd
     * date
     */
    fun formatTimeMd(date: String?): String {
        return formatDate(date, DATE_TIME_PATTERN, "MM/dd")
    }

    /**
     * desc 格式化时间 HH:mm
     * date
     */
    fun formatTimeHm(date: String?): String {
        return formatDate(date, DATE_TIME_PATTERN, "HH:mm")
    }

    /**
     * 将秒数格式化成00:00:00的字符串
     *
     * @param time 秒数
     */
    fun formatDurationTimeByClock(time: Long): String {
        // Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, so the result is
        // "01:02:05". Hours are not capped, so 360000 gives "100:00:00", and a negative time such
        // as -5 gives "00:00:00".
        val seconds = time % 60 // 秒
        val min = time / 60 // 分
        val minutes = min % 60
        val hour = min / 60 // 小时

        val sb = StringBuilder()
        if (hour > 0) {
            val sHour = String.format(Locale.CHINESE, "%02d", hour)
            sb.append(sHour)
            sb.append(":")
        } else {
            sb.append("00:")
        }

        if (minutes > 0) {
            val sMin = String.format(Locale.CHINESE, "%02d", minutes)
            sb.append(sMin)
            sb.append(":")
        } else {
            sb.append("00:")
        }

        if (seconds > 0) {
            val sSecond = String.format(Locale.CHINESE, "%02d", seconds)
            sb.append(sSecond)
        } else {
            sb.append("00")
        }

        return sb.toString()
    }

    /**
     * 将秒数格式化成00时00分00秒的字符串
     *
     * @param second 秒数
     */
    fun formatTimeBySecond(second: Long): String {
        // Unlike the clock form, zero parts are left out: 3725 gives "01小时02分钟05秒", 60 gives
        // "01分钟" and 0 gives an empty string.
        val seconds: Long = second % 60 // 秒
        val min = second / 60 // 分
        val minute = min % 60
        val hour = min / 60 // 小时

        val sb = StringBuilder()
        if (hour > 0) {
            val sHour = String.format(Locale.CHINESE, "%02d", hour)
            sb.append(sHour).append("小时")
        }

        if (minute > 0) {
            val sMin = String.format(Locale.CHINESE, "%02d", minute)
            sb.append(sMin).append("分钟")
        }

        if (seconds > 0) {
            val sSecond = String.format(Locale.CHINESE, "%02d", seconds)
            sb.append(sSecond).append("秒")
        }

        return sb.toString()
    }

    /**
     * Parses with oldF in the default locale and formats through the Date overload below; a null
     * or mismatched oldF is caught and yields an empty string.
     */
    fun formatDisplayTime(date: String?, oldF: String?): String {
        if (date.isNullOrEmpty()) return ""
        var formatStr = ""
        try {
            val dateTime = SimpleDateFormat(oldF).parse(date)
            formatStr = formatDisplayTime(dateTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatStr
    }

    /**
     * @param time 需要显示的时间
     * @return dateTemp 一个已经格式化的时间字符串
     * 规则  今年之前显示:  "yyyy-MM-dd"
     * 1分钟之内显示:  "刚刚"
     * 1小时之内显示:  "多少分钟前"
     * 今天之内显示:  "多少小时前"
     * 昨天显示:     "昨天12:20"
     * 其他显示:     "MM-dd HH:mm"
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDisplayTime(time: Date?): String {
        var dateTemp = ""

        if (time === null) return dateTemp

        try {
            val currentDate = Date()
            val year = SimpleDateFormat("yyyy")
            val day = SimpleDateFormat("yyyy-MM-dd")
            // Formatting the current date and parsing it back drops the smaller fields, giving
            // midnight at the start of this year and midnight today; the start of yesterday is 24
            // hours before today's midnight.
            val start_day = Date(year.parse(year.format(currentDate)).time)
            val day_day = Date(day.parse(day.format(currentDate)).time)
            val yestoday_day = Date(day_day.time - (1000 * 60 * 60 * 24).toLong())
            val sf = SimpleDateFormat("MM-dd HH:mm")

            //当前时间与传入时间相差的毫秒数
            val currentTime = currentDate.time
            val old_time = currentTime - time.time
            dateTemp = when {
                //今年之前
                time.before(start_day) -> {
                    SimpleDateFormat("yyyy-MM-dd").format(time)
                }
                old_time < 60 * 1000 -> {
                    //刚刚
                    "刚刚"
                }
                // Minutes are floored: 150 seconds ago gives 2.5, shown as 2分钟前.
                old_time < 60 * 60 * 1000 -> {
                    //多少分钟前
                    (old_time * 1.0f / (60 * 1000)).let {
                        "${kotlin.math.floor(it).toInt()}分钟前"
                    }
                }
                // Hours count only times after today's midnight, so a time 3 hours ago but before
                // midnight falls to the yesterday rule instead.
                old_time < (1000 * 60 * 60 * 24).toLong() && time.after(day_day) -> {
                    //多少小时前
                    (old_time * 1.0f / (60 * 60 * 1000)).let {
                        "${kotlin.math.floor(it).toInt()}小时前"
                    }
                }
                // Both bounds are strict, so a time exactly at today's midnight that is over an
                // hour old matches no rule above and falls to the MM-dd HH:mm form.
                time.after(yestoday_day) && time.before(day_day) -> {
                    //昨天 12:20
                    "昨天" + SimpleDateFormat("HH:mm").format(time)
                }
                else -> {
                    //04-30 12:20
                    sf.format(time)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dateTemp
    }

}
