/*
 * Selects three tabs of the main screen in turn and checks that each tab's ad container, and then
 * the banner frame, holds a first child reading AD, and that the server received B0102 entries
 * with the expected formats and ocode values.
 */
package ads

import android.view.ViewGroup
import android.widget.TextView
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.soldemex.ssktqfwjc.ui.fragment.WodeFragment
import com.solvitec.mjtqssk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import screens.startToMain

class FeedAdTest : AdTest() {
    @Test
    fun theTabsFeedAdsAndTheBannerFillTheirContainersAndReachTheServer() {
        val main = startToMain()
        // Lambdas, because a tab's fragment and its binding exist only after that tab has been
        // selected.
        val containers = listOf(
            R.id.tab_tianqi to { main.supportFragmentManager.fragments.filterIsInstance<TianqiFragment>().firstOrNull()?.binding?.tvAd },
            R.id.tab_rili to { main.supportFragmentManager.fragments.filterIsInstance<RiliFragment>().firstOrNull()?.binding?.frameLayout },
            R.id.tab_wode to { main.supportFragmentManager.fragments.filterIsInstance<WodeFragment>().firstOrNull()?.binding?.frameLayout },
        )
        for ((tab, container) in containers) {
            main.binding.bottomNavigationView.selectedItemId = tab
            // Waits for a child, since the ad view is added by work that runs on the main looper.
            until { (container()?.childCount ?: 0) > 0 }
            assertEquals("AD", (container()!!.getChildAt(0) as TextView).text)
        }
        val feeds = logs("B0102", 3, placement = "YOUR_FEED_AD_ID")
        // Set comparisons ignore the order in which the three feed entries arrived.
        assertEquals(setOf("native"), feeds.map { it["adformat"] }.toSet())
        assertEquals(setOf(13.0, 36.0, 42.0), feeds.map { it["ocode"] }.toSet())
        assertEquals("AD", ((main.binding.frameLayoutBanner as ViewGroup).getChildAt(0) as TextView).text)
        // single fails unless the banner placement was logged exactly once.
        assertEquals("banner", logs("B0102", placement = "YOUR_BANNER_CODE_ID").single()["adformat"])
    }
}
