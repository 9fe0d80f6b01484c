// Stand-in for the haibin CalendarLayout (not served): the parent that folds the month to the
// selected week. Nothing here places a calendar in one, so it only keeps the selected row.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private int selectedRow;

    public CalendarLayout(Context context) {
        super(context);
    }

    /** The month page's selected item, whose week row stays shown when folded. */
    public void updateSelectPosition(int index) {
        selectedRow = index / 7;
    }
}
