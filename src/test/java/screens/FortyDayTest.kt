/*
 * Opens the 40-day screen from the weather tab's details button once ten days have loaded. It then
 * checks how the screen lays out the days it receives in the data extra, with ad rows mixed in,
 * and that the back button closes it.
 */
package screens

import android.view.View

import android.widget.TextView
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FortyDayTest : ScreenTest() {

    @Test
    fun theDaysHaveAnAdRowAfterEveryFourthAndAtTheEnd() {
        startMain("1")
        val b = tab(R.id.tab_tianqi, TianqiFragment::class.java).binding
        until { b.recy10day.adapter!!.itemCount == 10 }
        b.btnView40details.performClick()
        val screen = opened(main.get(), DayFor40Activity::class.java)
        val days = screen.intent.getParcelableArrayListExtra<Data>("data")!!
        val list = screen.binding.recy40day
        val adapter = list.adapter!!
        assertEquals(50, adapter.itemCount)
        // The 50 rows are 40 days plus an ad at every fifth position (4, 9, … 49), one after each
        // group of four days, with the last one at the end.
        assertEquals((0 until 50).filter { it % 5 == 4 }, (0 until 50).filter { adapter.getItemViewType(it) == 1 })
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("今天", text(first.findViewById<View>(R.id.tvWeekday)))
        // The range shows tem2 before tem1.
        assertEquals("${days[0].tem2}℃~${days[0].tem1}℃", text(first.findViewById<View>(R.id.tvTemperatureRange)))
        // Days before the first ad row sit at their own index.
        assertEquals(days[1].date, text(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDate)))
        val adRow = list.findViewHolderForAdapterPosition(4)!!.itemView
        until { (adRow as android.view.ViewGroup).childCount > 0 }

        screen.binding.headTitle.headBack.performClick()
        assertTrue(screen.isFinishing)
    }
}
