package listener

import com.bytedance.sdk.openadsdk.TTFeedAd

/** Hears the feed ads' events (NewGroMoreFeedAdManager), to report them to the server. */
interface FeedAdListener {
    fun onTrigger(adUnitId: String)

    fun onLoad(adUnitId: String)

    fun onSuccess()

    fun onAdShow(feedAd: TTFeedAd, adUnitId: String, position: Int)

    fun onAdClick(feedAd: TTFeedAd, adUnitId: String)

    fun onError(code: String, adUnitId: String)
}
