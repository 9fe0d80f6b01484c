// Stand-in for the haibin CalendarView (not served): a week header over a pager of months; it knows
// today, reports the day that is tapped and the month that is turned to.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.CalendarDate;
import app.calendar.OnDateSelectedListener;

public class CalendarView extends LinearLayout {
    public final CalendarViewDelegate delegate = new CalendarViewDelegate();
    public final MonthViewPager monthPager;
    public final WeekViewPager weekPager;
    /** The folding parent layout; this stand-in is never placed in one. */
    public CalendarLayout parentLayout;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String names = "日一二三四五六";
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setText(String.valueOf(names.charAt((i + delegate.weekStart - 1) % 7)));
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.DKGRAY);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        weekPager = new WeekViewPager(context);
        addView(weekPager);
        monthPager = new MonthViewPager(context, delegate, weekPager);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getCurYear() {
        return delegate.currentDate.getYear();
    }

    public int getCurMonth() {
        return delegate.currentDate.getMonth();
    }

    public int getCurDay() {
        return delegate.currentDate.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.calendarSelectListener = listener;
        delegate.dateSelectListener = null;
    }

    /** Takes the place of an OnCalendarSelectListener: one select listener at a time. */
    public void setOnCalendarSelectListener(OnDateSelectedListener listener) {
        delegate.dateSelectListener = listener;
        delegate.calendarSelectListener = null;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
