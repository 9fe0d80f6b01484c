/*
 * Opens the hot splash with the ad SDK started, then without it, checking the server's logs and
 * that the splash finishes either way.
 */
package ads

import com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SplashAdTest : AdTest() {
    @Test
    fun theHotSplashShowsThenHandsOnToItsInterstitial() {
        startAds()
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java).setup().get()
        until { hot.isFinishing }
        idle()
        // single requires exactly one splash show and one interstitial show, with codes 11 and 21.
        assertEquals(11.0, logs("B0102", placement = "YOUR_SPLASH_CODE_ID").single()["ocode"])
        assertEquals(21.0, logs("B0102", placement = "YOUR_INTERSTITIAL_CODE_ID").single()["ocode"])
    }

    @Test
    fun aSplashAdThatCannotLoadStillEndsTheSplash() {
        // There is no startAds here, so the ad SDK stays unstarted after freshProcess, and the
        // splash must still finish with nothing in its content layout.
        freshProcess()
        SpHelper.instance.putString("app_process", "1")
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java).setup().get()
        until { hot.isFinishing }
        assertEquals(0, hot.binding.contentLayout.childCount)
        assertEquals("splash", logs("B0105").single()["adformat"])
    }
}
