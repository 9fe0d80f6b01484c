// Stand-in for the haibin VerticalCalendarView (not served): the same calendar; its month list is the
// month pager.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalCalendarView extends CalendarView {
    public final MonthViewPager monthList;

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthList = monthPager;
    }
}
