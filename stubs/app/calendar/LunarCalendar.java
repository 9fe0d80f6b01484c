// Stand-in for the haibin CalendarView's LunarCalendar (not served): the lunar day's name comes from
// the served cn.6tail lunar library.
package app.calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public final class LunarCalendar {
    private LunarCalendar() {
    }

    /** Sets the day's lunar name: its solar term if it starts one, else e.g. "初五", or "八月" on day one. */
    public static void setupLunarCalendar(CalendarDate calendar) {
        Lunar lunar = Solar.fromYmd(calendar.getYear(), calendar.getMonth(), calendar.getDay()).getLunar();
        String term = lunar.getJieQi();
        if (term != null && !term.isEmpty()) {
            calendar.setLunar(term);
        } else if (lunar.getDay() == 1) {
            calendar.setLunar(lunar.getMonthInChinese() + "月");
        } else {
            calendar.setLunar(lunar.getDayInChinese());
        }
    }
}
