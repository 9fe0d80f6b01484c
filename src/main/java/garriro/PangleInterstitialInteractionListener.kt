package garriro

import ads.AdItem
import ads.AdListener
import ads.AdManager
import com.bytedance.sdk.openadsdk.PlainAd

/**
 * Passes a shown full-screen ad's events to the global event listener and to the showing listener
 * that [showing] reads from the ad.
 */
open class PangleInterstitialInteractionListener(
    private val ad: AdItem,
    private val showing: () -> AdListener?,
) : PlainAd.AdInteractionListener {
    constructor(ad: PangleInterstitialAd) : this(ad, { ad.showingListener })

    override fun onAdShow() {
        AdManager.listener?.onAdShow(ad)
        showing()?.onAdShow(ad)
    }

    override fun onAdClick() {
        AdManager.listener?.onAdClick(ad)
        showing()?.onAdClick(ad)
    }

    override fun onAdClose() {
        AdManager.listener?.onAdClose(ad)
        showing()?.onAdClose(ad)
    }
}
