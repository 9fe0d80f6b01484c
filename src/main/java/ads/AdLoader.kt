package ads

import adloader.InterstitialObserver
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cache.CacheHelper
import kotlin.jvm.internal.Ref
import listener.BannerAdListener

/** The screens' way to their ads. */
object AdLoader {
    /** Told when MainActivity asks for its banner: the banner's event listener. */
    val trigger: BannerAdListener?
        get() = AdListenerRegistry.bannerListener

    /**
     * A ready ad of type from the cache, set to position, or null when there is none or the user's
     * path shows no ads.
     */
    fun load(activity: Activity, position: Int, type: AdType): LiveData<AdItem?> {
        val ad = if (AdShowConfig.canShow()) CacheHelper.getInstance().peek(type) else null
        ad?.position = position
        return MutableLiveData(ad)
    }

    /** Shows an interstitial for position, telling listener; fallback runs when none can be had. */
    fun showInterstitial(activity: Activity, position: Int, listener: AdListener?, fallback: () -> Unit) {
        AdManager.request<AdItem>(activity, position, AdType.interstitial)
            .observeForever(InterstitialObserver(listener, activity, Ref.ObjectRef(), Ref.BooleanRef(), fallback))
    }
}
