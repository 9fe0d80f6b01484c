package ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class FeedAdTest : AdTest() {
    private fun day(i: Int) = Data(
        "$i", "2026-01-0$i", "周$i", "20", "25", "15", "qing", "晴", "晴", "qing", "晴", "qing", "50", "10", "1000",
        "东风", "2级", "3", "06:00", "18:00", "50", "良", "", "3", "中", "0", "", "", "", false
    )

    /** The "AD" placeholders shown anywhere under view. */
    private fun ads(view: View): Int = when {
        view is TextView && view.text == "AD" -> 1
        view is ViewGroup -> (0 until view.childCount).sumOf { ads(view.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun fortyDayAdRowsFillAndTheScreenShowsItsInterstitial() {
        startAds()
        val intent = Intent(RuntimeEnvironment.getApplication(), DayFor40Activity::class.java)
            .putParcelableArrayListExtra("data", ArrayList((1..8).map(::day))).putExtra("city", "北京")
        val screen = Robolectric.buildActivity(DayFor40Activity::class.java, intent).setup().get()
        idle()
        assertTrue(ads(screen.window.decorView) >= 1)
        val feed = logs("B0102", placement = "YOUR_FEED_AD_ID").first()
        assertEquals(listOf("native", 28.0), listOf(feed["adformat"], feed["ocode"]))
        assertEquals(23.0, logs("B0102", placement = "YOUR_INTERSTITIAL_CODE_ID").single()["ocode"])
    }
}
