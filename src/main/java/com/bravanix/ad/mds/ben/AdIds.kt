package com.bravanix.ad.mds.ben

/** assets/ad_config.json as Gson reads it: the reward video and interstitial code ids. */
class AdIds(private val ids: Ids? = null) {
    fun getIds(): Ids = ids ?: Ids()

    class Ids(val videos: List<String>? = null, val chapins: List<String>? = null)
}
