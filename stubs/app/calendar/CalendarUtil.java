// Stand-in for the haibin CalendarView's CalendarUtil (not served): month lengths and the range check.
package app.calendar;

import com.haibin.calendarview.CalendarViewDelegate;

import java.time.YearMonth;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }

    /** True when the date lies between the delegate's first and last day, both included. */
    public static boolean isCalendarInRange(CalendarDate calendar, CalendarViewDelegate delegate) {
        int value = calendar.hashCode();
        return value >= delegate.minRangeDate().hashCode() && value <= delegate.maxRangeDate().hashCode();
    }
}
