/*
 * Receives the outcome of one interstitial load request and feeds it back to its
 * PangleInterstitialAd. Failures trigger a limited reload, and a delivered ad is stored and
 * reported as loaded only if its mediation manager says it is ready.
 */
package garriro

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import ads.AdLoadTracker
import ads.AdManager

class PangleInterstitialListener(private val adWrapper: PangleInterstitialAd) :
    TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("adlog", "广告加载失败，错误码: $code, 重试次数: ${adWrapper.retryCount}/2")
        // The post-increment compares the old count, so starting from 0 the reloads happen at
        // counts 0 and 1 and the third error gives up. That makes three attempts in all, and the
        // count is then reset for the next prepare.
        if (adWrapper.retryCount++ < 2) {
            Log.i("adlog", "重试加载广告...")
            adWrapper.loadAd()
        } else {
            Log.i("adlog", "放弃加载，已达到最大重试次数")
            adWrapper.retryCount = 0
            adWrapper.showingListener?.onLoadError(adWrapper)
            AdManager.listener?.onLoadError(adWrapper)
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        adWrapper.interstitialAd = ad
        // The ad is stored before the check, so the wrapper's isValid reflects the same readiness;
        // a null ad counts as not ready and is reported as a load error to both listeners.
        val isValid = if (ad != null) (ad.mediationManager?.isReady)!! else false
        if (isValid) {
            AdLoadTracker.track(adWrapper)
            AdManager.listener?.onLoad(adWrapper)
        } else {
            adWrapper.showingListener?.onLoadError(adWrapper)
            AdManager.listener?.onLoadError(adWrapper)
        }
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }
}
