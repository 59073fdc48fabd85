// Stand-in for com.haibin.calendarview.CalendarLayout (haibin CalendarView library), not the real library:
// a vertical layout holding a CalendarView and content below it. Dragging up shrinks the calendar to the
// week of the selected day; dragging down while the content is at its top expands it back to the month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final int touchSlop;
    /**
     * This stub always starts expanded and ignores layout attributes such as default_status.
     * CalendarLayout can start shrunk from its attributes.
     */
    private boolean expand = true;
    private CalendarView calendarView;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        calendarView = find(this);
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isExpand() {
        return expand;
    }

    public void expand() {
        // The calendar switches at once, with no animation. CalendarLayout animates the content
        // sliding between the month and the week.
        expand = true;
        if (calendarView != null) calendarView.setWeekOnly(false);
    }

    public void shrink() {
        expand = false;
        if (calendarView != null) calendarView.setWeekOnly(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (expand && dy < -3 * touchSlop) {
                shrink();
            } else if (!expand && dy > 3 * touchSlop && !contentScrolled()) {
                expand();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentScrolled() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != calendarView && child.canScrollVertically(-1)) return true;
        }
        return false;
    }
}
