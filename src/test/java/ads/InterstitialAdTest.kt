/*
 * Checks when interstitials show, through the B0102 entries the server receives under the
 * interstitial placement: on a tab's first visit, on the city and forty-day screens, after a
 * direct load whose close reaches its host and refills the cache, and the fallback when loading
 * keeps failing.
 */
package ads

import action.ActionHandler
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import android.content.Intent
import app.observer.LiveDataObserver
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import cache.CacheHelper
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import screens.startToMain

class InterstitialAdTest : AdTest() {
    @Test
    fun aTabShowsItsInterstitialOnlyOnItsFirstVisit() {
        val main = startToMain()
        // tab_rili is visited twice; the second visit must add no show of its own.
        for (tab in listOf(R.id.tab_rili, R.id.tab_tianqi, R.id.tab_rili, R.id.tab_wode)) {
            main.binding.bottomNavigationView.selectedItemId = tab
            idle()
        }
        // The last tab's show comes after the second visit's would have.
        until { server.logs.any { it["type"] == "B0102" && it["ocode"] == 46.0 } }
        val shown = logs("B0102", placement = "YOUR_INTERSTITIAL_CODE_ID").map { it["ocode"] }
        // Codes 45 and 43 must each appear exactly once, so a repeat show on the revisited tab
        // would raise one count to 2.
        assertEquals(listOf(1, 1), listOf(45.0, 43.0).map { code -> shown.count { it == code } })
    }

    @Test
    fun theCityAndFortyDayScreensShowTheirInterstitial() {
        startAds()
        val app = RuntimeEnvironment.getApplication()
        // One Data with id 1 and otherwise empty fields, enough to fill the data extra of the
        // forty-day intent.
        val day = Data("1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false)
        Robolectric.buildActivity(AddLocationActivity::class.java).setup()
        val forty = Intent(app, DayFor40Activity::class.java).putParcelableArrayListExtra("data", arrayListOf(day))
        Robolectric.buildActivity(DayFor40Activity::class.java, forty).setup()
        idle()
        // Waits for two entries and expects codes 21 and 23 between them, one per screen.
        assertEquals(setOf(21.0, 23.0), logs("B0102", 2, placement = "YOUR_INTERSTITIAL_CODE_ID").map { it["ocode"] }.toSet())
    }

    @Test
    fun aShownInterstitialClosesToItsHostAndIsReplacedInTheCache() {
        val activity = startAds()
        val host = Events()
        val current = Ref.ObjectRef<AdItem?>()
        // The ad cached before this load, kept to compare with what the cache holds after the
        // show.
        val cached = CacheHelper.getInstance().peek(AdType.interstitial)!!
        AdLoader.load(activity, 44, AdType.interstitial).observeForever(
            LiveDataObserver(
                InterstitialShowAction(AdEventForwarder(current, host), activity, 44, current, Ref.BooleanRef(), ActionHandler(18)),
                1
            )
        )
        idle()
        // Events records shows as well as closes, so this list also proves that no show reached
        // the host, only the close for position 44.
        assertEquals(listOf("close 44"), host.heard)
        val shown = logs("B0102").single()
        assertEquals(listOf("interstitial", "YOUR_INTERSTITIAL_CODE_ID", 44.0), listOf(shown["adformat"], shown["placementid"], shown["ocode"]))
        val refill = CacheHelper.getInstance().peek(AdType.interstitial)
        assertNotNull(refill)
        // A different object in the cache shows that the shown ad was replaced rather than kept.
        assertNotSame(cached, refill)
    }

    @Test
    fun withNoAdToBeHadTheFallbackRunsAfterTheLastRetry() {
        val activity = startAds()
        // Drains the cache so the show cannot use an ad loaded earlier.
        while (CacheHelper.getInstance().take(AdType.interstitial) != null) continue
        // Only an empty placement id is offered; the finally puts the usual id back even if the
        // show throws, so later tests see it.
        AdShowConfig.setCpShowIds(listOf(""))
        var fellBack = false
        try {
            AdLoader.showInterstitial(activity, 2, Events()) { fellBack = true }
            idle()
        } finally {
            AdShowConfig.setCpShowIds(listOf("YOUR_INTERSTITIAL_CODE_ID"))
        }
        assertTrue(fellBack)
        // Each logs call waits for its entries under the empty placement and times out if they
        // never come: three B0101 entries, then one B0105.
        logs("B0101", 3, placement = "")
        logs("B0105", placement = "")

        // An ad that could not load is not valid, of either kind.
        for (type in listOf(AdType.interstitial, AdType.reward_video)) {
            // create and load are called directly, without the cache, once for each ad kind.
            val failed = AdManager.create(activity, 2, "", type)
            AdManager.load(failed)
            idle()
            assertFalse(failed.isValid())
        }
    }
}
