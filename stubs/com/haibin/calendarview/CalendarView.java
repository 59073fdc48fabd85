// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView library), not the real library:
// a month grid of real dates (java.util.Calendar) with a pluggable WeekBar and a year/month picker.
// Tap a day to select it, swipe sideways for the next/previous month (or week when shrunk by CalendarLayout).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;
    private static final int SELECTED_COLOR = 0xFF4A90E2;
    private static final int TODAY_COLOR = 0xFFE53935;
    private static final int DAY_COLOR = 0xFF333333;
    private static final int OTHER_MONTH_COLOR = 0xFFBBBBBB;

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar selected = (java.util.Calendar) today.clone();
    private final LinearLayout grid;
    private final LinearLayout yearLayout;
    private final TextView yearTitle;
    private final int touchSlop;
    /**
     * The week always starts on Sunday, and the layout's attributes (colours, year range, week
     * start) are never read. CalendarView takes these from its XML attributes.
     */
    private int weekStart = java.util.Calendar.SUNDAY;
    private boolean weekOnly;
    private int pickerYear;
    private WeekBar weekBar;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private float downX, downY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = cell(context, 44);
                cell.setOnClickListener(v -> {
                    int key = (Integer) v.getTag();
                    selectDay(key / 10000, key / 100 % 100, key % 100);
                });
                row.addView(cell);
            }
            grid.addView(row);
        }
        addView(grid);

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell(context, 48);
        prev.setText("‹");
        prev.setOnClickListener(v -> changePickerYear(-1));
        yearTitle = cell(context, 48);
        TextView next = cell(context, 48);
        next.setText("›");
        next.setOnClickListener(v -> changePickerYear(1));
        header.addView(prev);
        header.addView(yearTitle);
        header.addView(next);
        yearLayout.addView(header);
        String[] months = new DateFormatSymbols(Locale.CHINA).getShortMonths();
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                int month = r * 3 + i + 1;
                TextView cell = cell(context, 56);
                cell.setText(months[month - 1]);
                cell.setTextColor(DAY_COLOR);
                cell.setOnClickListener(v -> select(pickerYear, month,
                        pickerYear == getCurYear() && month == getCurMonth() ? getCurDay() : 1, false));
                row.addView(cell);
            }
            yearLayout.addView(row);
        }
        addView(yearLayout);
        render();
    }

    private TextView cell(Context context, int heightDp) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new LayoutParams(0,
                (int) (heightDp * getResources().getDisplayMetrics().density), 1f));
        return cell;
    }

    public int getCurYear() {
        return today.get(YEAR);
    }

    public int getCurMonth() {
        return today.get(MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setWeekStarWithSun() {
        weekStart = java.util.Calendar.SUNDAY;
        if (weekBar != null) weekBar.onWeekStartChange(weekStart);
        render();
    }

    /** Replaces the week-name row with a new instance of the given class (needs a (Context) constructor). */
    public void setWeekBar(Class<? extends WeekBar> cls) {
        if (weekBar != null) removeView(weekBar);
        try {
            weekBar = cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        addView(weekBar, 0);
        weekBar.setVisibility(grid.getVisibility());
        weekBar.onWeekStartChange(weekStart);
        weekBar.onDateSelected(Calendar.of(selected), weekStart, false);
    }

    /** Selects today, as not clicked. */
    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    /** Selects a day (month 1-based) as a tap on it does: onCalendarSelect(calendar, true). */
    public void selectDay(int year, int month, int day) {
        select(year, month, day, true);
    }

    /** Shows the year's twelve months in place of the day grid; ‹ › change the year. */
    public void showYearSelectLayout(int year) {
        pickerYear = year;
        yearTitle.setText(String.valueOf(year));
        grid.setVisibility(GONE);
        if (weekBar != null) weekBar.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    private void changePickerYear(int delta) {
        int year = pickerYear + delta;
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        pickerYear = year;
        yearTitle.setText(String.valueOf(year));
        if (yearListener != null) yearListener.onYearChange(year);
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    private void select(int year, int month, int day, boolean isClick) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        if (c.get(YEAR) < MIN_YEAR || c.get(YEAR) > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(Calendar.of(c));
            return;
        }
        selected.setTimeInMillis(c.getTimeInMillis());
        yearLayout.setVisibility(GONE);
        grid.setVisibility(VISIBLE);
        render();
        Calendar calendar = Calendar.of(selected);
        if (weekBar != null) {
            weekBar.setVisibility(VISIBLE);
            weekBar.onDateSelected(calendar, weekStart, isClick);
        }
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    /** Next (1) or previous (-1) week when shrunk, else month; a month page selects its first day, or today. */
    private void page(int direction) {
        java.util.Calendar c = (java.util.Calendar) selected.clone();
        if (weekOnly) {
            c.add(DAY_OF_MONTH, 7 * direction);
        } else {
            c.set(DAY_OF_MONTH, 1);
            c.add(MONTH, direction);
            if (c.get(YEAR) == getCurYear() && c.get(MONTH) == today.get(MONTH)) c.set(DAY_OF_MONTH, getCurDay());
        }
        select(c.get(YEAR), c.get(MONTH) + 1, c.get(DAY_OF_MONTH), false);
    }

    private static int key(java.util.Calendar c) {
        return c.get(YEAR) * 10000 + (c.get(MONTH) + 1) * 100 + c.get(DAY_OF_MONTH);
    }

    /** Fills the grid with the selected day's month, weeks starting on weekStart. */
    private void render() {
        java.util.Calendar c = (java.util.Calendar) selected.clone();
        c.set(DAY_OF_MONTH, 1);
        c.add(DAY_OF_MONTH, -((c.get(DAY_OF_WEEK) - weekStart + 7) % 7));
        int month = selected.get(MONTH);
        int selectedKey = key(selected);
        int todayKey = key(today);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = (LinearLayout) grid.getChildAt(r);
            boolean rowInMonth = r == 0 || c.get(MONTH) == month;
            boolean rowSelected = false;
            for (int i = 0; i < 7; i++) {
                TextView cell = (TextView) row.getChildAt(i);
                int key = key(c);
                cell.setTag(key);
                cell.setText(String.valueOf(c.get(DAY_OF_MONTH)));
                if (key == selectedKey) {
                    rowSelected = true;
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(SELECTED_COLOR);
                    bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
                    cell.setBackground(bg);
                    cell.setTextColor(Color.WHITE);
                } else {
                    cell.setBackground(null);
                    cell.setTextColor(key == todayKey ? TODAY_COLOR
                            : c.get(MONTH) == month ? DAY_COLOR : OTHER_MONTH_COLOR);
                }
                c.add(DAY_OF_MONTH, 1);
            }
            row.setVisibility((weekOnly ? rowSelected : rowInMonth) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        float dx = Math.abs(ev.getX() - downX);
        return grid.getVisibility() == VISIBLE && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && grid.getVisibility() == VISIBLE
                && Math.abs(ev.getX() - downX) > touchSlop) {
            // The page changes at once when the finger lifts, with no sliding. CalendarView pages
            // months in a ViewPager that slides between them.
            page(ev.getX() < downX ? 1 : -1);
        }
        return true;
    }
}
