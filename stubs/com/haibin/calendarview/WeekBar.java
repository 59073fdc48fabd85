// Stand-in for com.haibin.calendarview.WeekBar (haibin CalendarView library), not the real library:
// base of the week-name row that CalendarView shows above the days.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** Called whenever the selected day changes; weekStart as in java.util.Calendar (1 = Sunday). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }
}
