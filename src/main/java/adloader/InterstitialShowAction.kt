package adloader

import android.app.Activity
import kotlin.jvm.internal.Ref
import ads.AdItem
import ads.AdManager
import ads.AdType

class InterstitialShowAction(
    private val forwarder: AdEventForwarder,
    private val activity: Activity,
    sspPosId: Int,
    sspId: Ref.ObjectRef<AdItem?>,
    forbiddenFlag: Ref.BooleanRef,
    onForbidden: AdSource,
) : Function1<AdItem?, Unit> {
    private val position = sspPosId
    private val currentAd = sspId
    private val shownFlag = forbiddenFlag
    private val fallback = onForbidden

    /**
     * With an ad in hand, the interstitial listener gets that ad. With null, it gets the fallback
     * source instead. Both branches use observeForever, which needs no lifecycle owner, so the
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
