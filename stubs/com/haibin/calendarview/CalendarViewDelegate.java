// Stand-in for the haibin CalendarView's settings and state (not served): the range of months, today,
// the selected day and the listeners.
package com.haibin.calendarview;

import app.calendar.CalendarDate;
import app.calendar.LunarCalendar;
import app.calendar.OnDateSelectedListener;

import java.time.LocalDate;

public final class CalendarViewDelegate {
    /** 0: every month shows six rows, so the month pager keeps one height. */
    public int monthViewShowMode = 0;
    /** 1: a day is selected by tapping it; turning the month keeps the selection. */
    public int selectMode = 1;
    public int defaultSelectMode = 0;
    /** 1: weeks start on Sunday. */
    public int weekStart = 1;
    public final int minYear = 1971;
    public final int minMonth = 1;
    public final int minYearMonth = minMonth;
    public final int minDay = 1;
    public final int maxYear = 2055;
    public final int maxMonth = 12;
    public final int maxDay = 31;
    public final CalendarDate currentDate;
    /** The page of today's month. */
    public final int currentMonthItem;
    public CalendarDate selectedDate;
    public CalendarDate indexDate;
    public CalendarDate preferredDate;
    public CalendarView.OnMonthChangeListener monthChangeListener;
    public CalendarView.OnCalendarSelectListener calendarSelectListener;
    public OnDateSelectedListener dateSelectListener;

    CalendarViewDelegate() {
        currentDate = createCurrentDate();
        currentMonthItem = (currentDate.getYear() - minYear) * 12 + currentDate.getMonth() - minMonth;
        selectedDate = createCurrentDate();
        indexDate = selectedDate;
    }

    static CalendarDate date(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        date.setYear(year);
        date.setMonth(month);
        date.setDay(day);
        LunarCalendar.setupLunarCalendar(date);
        return date;
    }

    public CalendarDate createCurrentDate() {
        LocalDate today = LocalDate.now();
        CalendarDate date = date(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        date.setCurrentMonth(true);
        date.setCurrentDay(true);
        return date;
    }

    public CalendarDate minRangeDate() {
        return date(minYear, minMonth, minDay);
    }

    public CalendarDate maxRangeDate() {
        return date(maxYear, maxMonth, maxDay);
    }

    int monthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    /** Fills in the selected day's lunar name and whether it is today. */
    public void updateSelectedDate() {
        if (selectedDate != null) {
            LunarCalendar.setupLunarCalendar(selectedDate);
            selectedDate.setCurrentDay(selectedDate.equals(currentDate));
        }
    }

    /** A tapped day becomes the selection, and the select listener is told. */
    void select(CalendarDate date) {
        selectedDate = date;
        indexDate = date;
        if (dateSelectListener != null) {
            dateSelectListener.showSelectedDate(date);
        } else if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(date, true);
        }
    }
}
