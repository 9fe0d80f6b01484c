package garriro

import ads.AdManager
import com.bytedance.sdk.openadsdk.PlainAd

/** Passes a shown interstitial's events to the global event listener and to its showing listener. */
class PangleInterstitialInteractionListener(private val ad: PangleInterstitialAd) : PlainAd.AdInteractionListener {
    override fun onAdShow() {
        AdManager.listener?.onAdShow(ad)
        ad.showingListener?.onAdShow(ad)
    }

    override fun onAdClick() {
        AdManager.listener?.onAdClick(ad)
        ad.showingListener?.onAdClick(ad)
    }

    override fun onAdClose() {
        AdManager.listener?.onAdClose(ad)
        ad.showingListener?.onAdClose(ad)
    }
}
