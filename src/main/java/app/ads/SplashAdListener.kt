package app.ads

import com.bytedance.sdk.openadsdk.CSJSplashAd

/** Hears the cold-start splash ad (SplashLaunchBlock) and goes on to the main screen. */
interface SplashAdListener {
    fun onTrigger(adUnitId: String)

    fun logAdFill(csjSplashAd: CSJSplashAd?, splashAdId: String?)

    fun logAdShow(csjSplashAd: CSJSplashAd?, splashAdId: String?, ocode: Int)

    fun logAdClick(csjSplashAd: CSJSplashAd?, adUnitId: String)

    fun logAdClose(csjSplashAd: CSJSplashAd?, splashAdId: String?)

    fun onError(msg: String)

    fun jumpToMain()
}
