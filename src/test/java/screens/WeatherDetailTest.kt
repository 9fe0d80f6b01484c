/*
 * Reaches WeatherDetailActivity from the weather tab's details button with ads off and checks its
 * date strip. The strip shows seven entries taken from the ten days passed in the intent, with
 * "今天" on the first and the week name on the last. Each tapped day is shown in five text views and
 * highlighted with the z_012 background. The test also checks that back finishes the screen and
 * that, given three days or none, the strip holds just those.
 */
package screens

import android.content.Intent
import android.view.View
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WeatherDetailTest : ScreenTest() {

    @Test
    fun theStripShowsSevenDaysAndATappedDayIsHighlightedAndShown() {
        startMain("0")
        val b = tab(R.id.tab_tianqi, TianqiFragment::class.java).binding
        // Waits for all ten days so the button passes a full list.
        until { b.recy10day.adapter!!.itemCount == 10 }
        b.btnViewDetails.performClick()
        val detail = opened(main.get(), WeatherDetailActivity::class.java)
        val days = detail.intent.getParcelableArrayListExtra<Data>("data")!!
        val d = detail.binding
        val strip = d.dateRecyclerView
        // Seven entries, although the intent carries ten days.
        assertEquals(7, strip.adapter!!.itemCount)
        val shows = { day: Data ->
            assertEquals(listOf("${day.tem1}°C", "湿度${day.humidity}", day.win, "空气${day.air_level}${day.air}", "${day.tem2}°C"),
                listOf(text(d.tvWeaC), text(d.tvHumidity), text(d.tvWin), text(d.tvAirLevel), text(d.tvNightTemp)))
        }
        // A row counts as highlighted when its mLinMain background was created from z_012.
        val highlighted = { position: Int ->
            val row = strip.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.mLinMain)!!
            shadowOf(row.background).createdFromResId == R.drawable.z_012
        }
        shows(days[0])
        assertTrue(highlighted(0))
        assertEquals("今天", text(strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.day)))

        for (position in listOf(3, 6)) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // strip is scrolled to the row and idled before the tap.
            strip.scrollToPosition(position)
            idle()
            strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            shows(days[position])
            assertTrue(highlighted(position))
        }
        assertEquals(days[6].week, text(strip.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<android.widget.TextView>(R.id.day)))

        d.headTitle.headBack.performClick()
        assertTrue(detail.isFinishing)

        // Fewer than seven days, or none: the strip shows the days there are.
        for (count in listOf(3, 0)) {
            // A copy of the intent holding only the first count days; a count of 0 passes an empty
            // list.
            val few = Intent(detail.intent).putParcelableArrayListExtra("data", ArrayList(days.take(count)))
            val screen = Robolectric.buildActivity(WeatherDetailActivity::class.java, few).setup().get()
            assertEquals(count, screen.binding.dateRecyclerView.adapter!!.itemCount)
        }
    }
}
