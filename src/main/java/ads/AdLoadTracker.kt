package ads

import adqueue.PendingAds
import androidx.lifecycle.MutableLiveData
import cache.CacheHelper

/**
 * Where a loaded ad goes: to the request waiting for it (AdManager.request), or else into the
 * cache. As the waiting ad's showing listener until it is shown, it also hears a failed load and
 * answers the request with null.
 */
object AdLoadTracker : AdListener {
    private val waiting = HashMap<AdItem, MutableLiveData<AdItem?>>()

    fun await(ad: AdItem, data: MutableLiveData<AdItem?>) {
        waiting[ad] = data
        ad.setOnShowingListener(this)
    }

    fun track(ad: AdItem) {
        PendingAds.ads.remove(ad)
        val data = waiting.remove(ad)
        if (data != null) data.value = ad else CacheHelper.getInstance().put(ad)
    }

    override fun onLoadError(adView: AdItem) {
        PendingAds.ads.remove(adView)
        waiting.remove(adView)?.value = null
    }

    override fun onTrigger(adView: AdItem?) {}

    override fun onLoad(adView: AdItem) {}

    override fun onSuccess(adView: AdItem) {}

    override fun onAdShow(adView: AdItem) {}

    override fun onAdClick(adView: AdItem) {}

    override fun onSkipped() {}

    override fun onAdClose(adView: AdItem) {}
}
