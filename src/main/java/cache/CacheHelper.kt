package cache

import ads.AdItem
import ads.AdManager
import ads.AdShowConfig
import ads.AdType

/**
 * Ready interstitial and reward ads, at most one per code id, loaded ahead so that a screen can
 * show one at once. A shown ad is replaced by a fresh load for its code id.
 */
class CacheHelper {
    private val ads = mutableListOf<AdItem>()

    /** The first ready ad of type; shown ones are dropped on the way. */
    fun peek(type: AdType): AdItem? {
        ads.removeAll { !it.isValid() }
        return ads.firstOrNull { it.adType == type }
    }

    fun take(type: AdType): AdItem? = peek(type)?.also { ads.remove(it) }

    fun put(ad: AdItem) {
        if (ads.none { it.showId == ad.showId && it.isValid() }) ads.add(ad)
    }

    /** Loads one ad of type for codeId into the cache. */
    fun fill(type: AdType, codeId: String, position: Int) {
        AdManager.load(AdManager.create(AdShowConfig.activity, position, codeId, type))
    }

    companion object {
        private val instance = CacheHelper()

        @JvmStatic
        fun getInstance(): CacheHelper = instance
    }
}

/** Loads an ad into the cache for each configured code id from the itemCount-th on. */
fun CacheHelper.fillCacheInitially(itemCount: Int = 0) {
    for (type in listOf(AdType.interstitial, AdType.reward_video)) {
        AdShowConfig.codeIds(type).drop(itemCount).forEach { fill(type, it, 0) }
    }
}

/** An interstitial of placementId was shown at position: load its replacement. */
fun CacheHelper.handleInterstitialPopShow(placementId: String, position: Int) {
    fill(AdType.interstitial, placementId, position)
}

fun CacheHelper.handleRewardPopShow(placementId: String, position: Int) {
    fill(AdType.reward_video, placementId, position)
}
