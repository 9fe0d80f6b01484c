package listener

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Hears the banner's events (banner.BannerAdListener), to report them to the server. */
interface BannerAdListener {
    fun onTrigger(adUnitId: String)

    fun onLoad(adUnitId: String)

    fun onSuccess()

    fun onAdShow(feedAd: TTNativeExpressAd, adUnitId: String, position: Int)

    fun onAdClick(feedAd: TTNativeExpressAd, adUnitId: String)

    fun onError(code: String, adUnitId: String)
}
