/*
 * Cold-starts into the main screen, opens the tab_rili tab and waits for today's text, then taps
 * another day of the current month in the calendar view and checks that the tvGongliTt and
 * tvNongli texts change to that day.
 */
package base

import android.os.SystemClock
import android.view.MotionEvent
import com.haibin.calendarview.BaseMonthView
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import com.solvitec.mjtqssk.R
import java.time.LocalDate
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HolidayTest : ServerTest() {

    /**
     * Builds the expected tvGongliTt text from a date; dayOfWeek runs from 1 for Monday to 7 for
     * Sunday, so % 7 turns Sunday into 0, the first of the seven characters.
     */
    private fun gongli(d: LocalDate) = "${d.year}年${d.monthValue}月${d.dayOfMonth}日 星期" + "日一二三四五六"[d.dayOfWeek.value % 7]

    @Test
    fun theCalendarTabShowsTodaysAndATappedDaysData() {
        server.privacySwitch = "0"
        val cold = Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { cold.get().isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cold.get()).nextStartedActivity).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_rili
        until { main.supportFragmentManager.fragments.any { it is RiliFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<RiliFragment>().single()
        val today = LocalDate.now()
        until { tab.binding.tvGongliTt.text.toString() == gongli(today) }
        val todaysLunar = tab.binding.tvNongli.text.toString()

        // Day 15, or 16 when today is the 15th, so the tapped day always differs from today.
        val day = today.withDayOfMonth(if (today.dayOfMonth == 15) 16 else 15)
        // Searches the pager's children for the page whose in-month items belong to today's month.
        val month = (0 until tab.binding.myCalendar.monthPager.childCount).map { tab.binding.myCalendar.monthPager.getChildAt(it) }
            .filterIsInstance<BaseMonthView>().first { page -> page.items.any { it.isCurrentMonth && it.month == today.monthValue } }
        val index = month.items.indexOfFirst { it.isCurrentMonth && it.day == day.dayOfMonth }
        // Centre of the item's cell in a 7 by 6 grid; index 17 sits in column 3, row 2, so x is
        // 3.5 sevenths of the width and y is 2.5 sixths of the height.
        val x = (index % 7 + 0.5f) * month.width / 7
        val y = (index / 7 + 0.5f) * month.height / 6
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make the tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        until { tab.binding.tvGongliTt.text.toString() == gongli(day) }
        assertNotEquals(todaysLunar, tab.binding.tvNongli.text.toString())
    }
}
