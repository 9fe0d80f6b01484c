package ads

import action.ActionHandler
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import app.observer.LiveDataObserver
import cache.CacheHelper
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class InterstitialAdTest : AdTest() {
    @Test
    fun aShownInterstitialClosesToItsHostAndIsReplacedInTheCache() {
        val activity = startAds()
        val host = Events()
        val current = Ref.ObjectRef<AdItem?>()
        val cached = CacheHelper.getInstance().peek(AdType.interstitial)!!
        AdLoader.load(activity, 44, AdType.interstitial).observeForever(
            LiveDataObserver(
                InterstitialShowAction(AdEventForwarder(current, host), activity, 44, current, Ref.BooleanRef(), ActionHandler(18)),
                1
            )
        )
        idle()
        assertEquals(listOf("close 44"), host.heard)
        val shown = logs("B0102").single()
        assertEquals(listOf("interstitial", "YOUR_INTERSTITIAL_CODE_ID", 44.0), listOf(shown["adformat"], shown["placementid"], shown["ocode"]))
        val refill = CacheHelper.getInstance().peek(AdType.interstitial)
        assertNotNull(refill)
        assertNotSame(cached, refill)
    }

    @Test
    fun withNoAdToBeHadTheFallbackRunsAfterTheLastRetry() {
        val activity = startAds()
        while (CacheHelper.getInstance().take(AdType.interstitial) != null) continue
        AdShowConfig.setCpShowIds(listOf(""))
        var fellBack = false
        try {
            AdLoader.showInterstitial(activity, 2, Events()) { fellBack = true }
            idle()
        } finally {
            AdShowConfig.setCpShowIds(listOf("YOUR_INTERSTITIAL_CODE_ID"))
        }
        assertTrue(fellBack)
        logs("B0101", 3, placement = "")
        logs("B0105", placement = "")
    }
}
