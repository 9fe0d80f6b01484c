// Stand-in for the haibin CalendarView's select listener (not served): told of the day the calendar
// selected, by a tap or by turning to another month.
package app.calendar;

public interface OnDateSelectedListener {
    void showSelectedDate(CalendarDate calendar);
}
