/*
 * Callbacks through a splash ad's life, keyed by ad unit id; onSplashLoaded also carries an ocode,
 * while onError and onSplashFinished take no ad object.
 */
package splash

import com.bytedance.sdk.openadsdk.CSJSplashAd

/** Hears the hot-start splash ad (SplashLaunchBlock) and ends it. */
interface SplashEventListener {
    fun onTrigger(adUnitId: String)

    fun onSplashLoaded(csjSplashAd: CSJSplashAd, adUnitId: String, ocode: Int)

    fun onSplashShown(csjSplashAd: CSJSplashAd, adUnitId: String)

    fun onSplashClicked(csjSplashAd: CSJSplashAd, adUnitId: String)

    fun onSplashClosed(csjSplashAd: CSJSplashAd, adUnitId: String)

    fun onError(msg: String)

    fun onSplashFinished()
}
