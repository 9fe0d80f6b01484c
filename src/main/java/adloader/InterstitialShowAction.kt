package adloader

import android.app.Activity
import kotlin.jvm.internal.Ref
import ads.AdItem
import ads.AdManager
import ads.AdType

class InterstitialShowAction(
    private val forwarder: AdEventForwarder,
    private val activity: Activity,
    private val position: Int,
    private val currentAd: Ref.ObjectRef<AdItem?>,
    private val shownFlag: Ref.BooleanRef,
    private val fallback: () -> Unit,
) : Function1<AdItem?, Unit> {

    /**
     * With an ad in hand, the interstitial listener gets that ad. With null, it gets the fallback
     * instead. Both branches use observeForever, which needs no lifecycle owner, so the
     * listener stays attached until it is removed from the LiveData.
     */
    override fun invoke(ad: AdItem?) {
        if (ad != null) {
            // Set before the request so this ad's close events reach the forwarder.
            ad.setOnShowingListener(forwarder)
            val interstitialLiveData = AdManager.request<AdItem>(
                activity,
                position,
                AdType.interstitial
            )
            val onInterstitialLoadListener = InterstitialObserver(
                forwarder,
                activity,
                ad,
                currentAd,
                shownFlag
            )
            interstitialLiveData.observeForever(onInterstitialLoadListener)
        } else {
            val interstitialLiveData = AdManager.request<AdItem>(
                activity,
                position,
                AdType.interstitial
            )
            val onInterstitialLoadListener = InterstitialObserver(
                forwarder,
                activity,
                currentAd,
                shownFlag,
                fallback
            )
            interstitialLiveData.observeForever(onInterstitialLoadListener)
        }
    }
}
