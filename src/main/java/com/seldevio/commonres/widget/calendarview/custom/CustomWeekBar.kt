package com.seldevio.commonres.widget.calendarview.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.seldevio.commonres.R
import com.seldevio.commonres.databinding.CustomWeekBarBinding

/**
 * Week-name row for CalendarView: the seven TextViews of custom_week_bar, names from
 * chinese_week_string_array (Sunday first), the selected day's weekday highlighted.
 */
class CustomWeekBar(context: Context) : WeekBar(context) {

    private val weekNames = context.resources.getStringArray(R.array.chinese_week_string_array)
    private var normalColor = 0
    private var weekStart = java.util.Calendar.SUNDAY

    init {
        CustomWeekBarBinding.inflate(LayoutInflater.from(context), this)
        normalColor = (getChildAt(0) as TextView).currentTextColor
        onWeekStartChange(weekStart)
    }

    /**
     * Column i shows the weekday weekStart + i, weekStart counted as in java.util.Calendar (1 = Sunday).
     */
    override fun onWeekStartChange(weekStart: Int) {
        this.weekStart = weekStart
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = weekNames[(weekStart - 1 + i) % 7]
        }
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        val column = (calendar.week - (weekStart - 1) + 7) % 7
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == column) SELECTED_COLOR else normalColor)
        }
    }

    companion object {
        private const val SELECTED_COLOR = 0xFF4A90E2.toInt()
    }
}
