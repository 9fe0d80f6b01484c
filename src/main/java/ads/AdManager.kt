package ads

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cache.CacheHelper
import garriro.PangleInterstitialAd
import garriro.PangleRewardAd

/**
 * Gets the app its interstitial and reward ads. listener is the global AdListener that
 * reports every ad's events.
 */
object AdManager {
    var listener: AdListener? = null

    /**
     * An ad of type for position: a ready one from the cache, else a fresh load. The answer is
     * null when the user's path shows no ads, no code id is set or the load fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AdItem> request(activity: Activity, position: Int, type: AdType): LiveData<T?> {
        val data = MutableLiveData<AdItem?>()
        val codeId = AdShowConfig.codeIds(type).firstOrNull()
        val cached = if (AdShowConfig.canShow()) CacheHelper.getInstance().take(type) else null
        if (cached != null) {
            cached.position = position
            data.value = cached
        } else if (!AdShowConfig.canShow() || codeId == null) {
            data.value = null
        } else {
            val ad = create(activity, position, codeId, type)
            AdLoadTracker.await(ad, data)
            load(ad)
        }
        return data as LiveData<T?>
    }

    fun create(activity: Activity?, position: Int, codeId: String, type: AdType): AdItem =
        if (type == AdType.reward_video) PangleRewardAd(activity, position, codeId)
        else PangleInterstitialAd(activity, position, codeId)

    fun load(ad: AdItem) {
        if (ad is PangleRewardAd) ad.loadAd() else (ad as PangleInterstitialAd).prepareAndLoad()
    }
}
