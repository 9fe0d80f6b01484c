/*
 * Runs a cold start with the server's ad switch off, opens every main tab and the city screen, and
 * checks that no view reading AD appears and that the server holds no log but the one the test
 * sends itself.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ok.common.api.GlobalApi
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.solvitec.mjtqssk.R
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NoAdPathTest : AdTest() {
    /**
     * Counts TextViews reading exactly AD under a view by summing over children; for example, a
     * frame holding one AD text and a group with another gives 2.
     */
    private fun ads(view: View): Int = when {
        view is TextView && view.text == "AD" -> 1
        view is ViewGroup -> (0 until view.childCount).sumOf { ads(view.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun onPathZeroNoAdLoadsAndTheScreensStillOpen() {
        // Clears any ad SDK start and listeners that earlier tests in the same process left
        // behind.
        freshProcess()
        server.adSwitch = "0"
        server.privacySwitch = "1"
        SpHelper.instance.putBoolean("is_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until { splash.isFinishing }
        // The intent the splash fired is reused to build the main activity.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        for (tab in listOf(R.id.tab_zhishu, R.id.tab_rili, R.id.tab_wode, R.id.tab_tianqi)) {
            main.binding.bottomNavigationView.selectedItemId = tab
            idle()
        }
        val city = Robolectric.buildActivity(AddLocationActivity::class.java).setup().get()
        idle()
        assertEquals(listOf(0, 0), listOf(main, city).map { ads(it.window.decorView) })
        // A final marker entry: the server holding only it means nothing else was logged during
        // the run.
        GlobalApi.sendLog(listOf(mapOf("type" to "end")))
        until { server.logs.any { it["type"] == "end" } }
        assertEquals(listOf("end"), server.logs.map { it["type"] })
    }
}
