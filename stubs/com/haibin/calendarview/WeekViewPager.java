// Stand-in for the haibin WeekViewPager (not served): the one-week row shown when the calendar is
// folded. This stand-in never folds, so the row stays hidden and only follows the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import app.calendar.CalendarDate;

public final class WeekViewPager extends View {
    private CalendarDate selected;

    WeekViewPager(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Follows the selected day. */
    public void updateSelected(CalendarDate calendar) {
        selected = calendar;
    }

    /** Redraws the row. */
    public void redraw() {
        invalidate();
    }
}
