/*
 * Checks the calendar tab's labels for today, for two tapped days, and after the month is turned.
 * select moves the month pager to the date's page, finds the day's cell among that page's items,
 * and taps the centre of that cell with a down and up touch pair.
 */
package screens

import android.os.SystemClock
import android.view.MotionEvent
import app.calendar.CalendarDate
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.CalendarView
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import com.solvitec.mjtqssk.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarTabTest : ScreenTest() {

    /** Turns the calendar to the month of date, then taps that day. */
    private fun select(calendar: CalendarView, date: LocalDate) {
        // Pages count months from January 1971, so year 2023 and month 10 give (2023 - 1971) * 12
        // + 10 - 1 = 633.
        calendar.monthPager.currentItem = (date.year - 1971) * 12 + date.monthValue - 1
        idle()
        // Each month page is tagged with its own pager position, which is how the current page is
        // found.
        val page = calendar.monthPager.findViewWithTag<BaseMonthView>(calendar.monthPager.currentItem)
        val index = page.items.indexOf(CalendarDate().apply { year = date.year; month = date.monthValue; day = date.dayOfMonth })
        val x = (index % 7 + 0.5f) * page.width / 7
        // The grid is treated as 7 columns by 6 rows. For example, index 9 is column 2, row 1, so
        // x = 2.5 * width / 7 and y = 1.5 * height / 6.
        val y = (index / 7 + 0.5f) * page.height / 6
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun todayIsShownAndASelectedDayFillsEveryLabelUntilTheMonthChanges() {
        startMain("0")
        val b = tab(R.id.tab_rili, RiliFragment::class.java).binding
        val today = LocalDate.now()
        assertEquals("%04d年%02d月%02d日".format(today.year, today.monthValue, today.dayOfMonth), text(b.tvMytime))
        until { text(b.tvGongliTt).isNotEmpty() }

        val labels = { listOf(b.tvMytime, b.tvGongliTt, b.tvNongli, b.tvTypeDes, b.tvLunarCalendar, b.tvYearTipsConstellation).map(::text) }
        select(b.myCalendar, LocalDate.of(2023, 10, 1))
        until { text(b.tvLunarCalendar) == "农历八月十七" }
        assertEquals(listOf("2023年10月01日", "2023年10月1日 星期日", "癸卯年八月十七", "第39周  国庆节假期", "农历八月十七", "癸卯年兔年 天秤座"), labels())

        select(b.myCalendar, LocalDate.of(2023, 1, 20))
        // The countdown label is still empty right after the tap and fills only once the lunar
        // label has updated.
        assertEquals("", text(b.tvLastDay))
        until { text(b.tvLunarCalendar) == "农历腊月廿九" }
        assertEquals("2023年01月20日", text(b.tvMytime))
        assertEquals("距离春节还有2天", text(b.tvLastDay))

        // Turning one page forward clears both the selected-date label and the countdown label.
        b.myCalendar.monthPager.currentItem = b.myCalendar.monthPager.currentItem + 1
        idle()
        assertEquals(listOf("", ""), listOf(text(b.tvMytime), text(b.tvLastDay)))
    }
}
