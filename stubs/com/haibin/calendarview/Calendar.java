// Stand-in for com.haibin.calendarview.Calendar (haibin CalendarView library), not the real library:
// one day of the calendar, month 1-based.
package com.haibin.calendarview;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    /** Day of week, 0 = Sunday. */
    private int week;
    /** Plain text for the day (its weekday name); this stand-in computes no lunar date. */
    private String lunar;
    private String scheme;

    static Calendar of(java.util.Calendar c) {
        Calendar cal = new Calendar();
        cal.year = c.get(java.util.Calendar.YEAR);
        cal.month = c.get(java.util.Calendar.MONTH) + 1;
        cal.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        cal.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        cal.lunar = new SimpleDateFormat("EEEE", Locale.CHINA).format(c.getTime());
        return cal;
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getWeek() { return week; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
}
