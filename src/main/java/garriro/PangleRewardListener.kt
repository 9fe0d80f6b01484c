/*
 * Handles the result of one rewarded-video load for its PangleRewardAd. Failed requests are
 * retried a bounded number of times, and a delivered ad is reported as loaded or failed depending
 * on its mediation readiness.
 */
package garriro

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import ads.AdLoadTracker
import ads.AdManager
import adqueue.PendingAds

class PangleRewardListener(private val adWrapper: PangleRewardAd) :
    TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        Log.i("adlog", "拿广广告onError")
        val maxRetries = 2
        // The count is raised before the reload, so from counts 0 and 1 two retries run; the third
        // error resets the count to 0 and reports the failure to both listeners.
        if (adWrapper.retryCount < maxRetries) {
            adWrapper.retryCount++
            Log.d("adlog", "重试加载广告，当前重试次数: ${adWrapper.retryCount}")
            adWrapper.loadAd()
        } else {
            Log.d("adlog", "已达到最大重试次数，停止重试")
            adWrapper.retryCount = 0
            adWrapper.showingListener?.onLoadError(adWrapper)
            AdManager.listener?.onLoadError(adWrapper)
        }
    }

    override fun onRewardVideoCached() {

    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        // Stores the cached ad as well, replacing whatever onRewardVideoAdLoad set.
        adWrapper.rewardVideoAd = ad
    }

    override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd) {

        adWrapper.rewardVideoAd = rewardVideoAd
        val isValid = (rewardVideoAd.mediationManager?.isReady)!!
        if (isValid) {
            AdLoadTracker.track(adWrapper)
            AdManager.listener?.onLoad(adWrapper)
        } else {
            adWrapper.showingListener?.onLoadError(adWrapper)
            // Only this not-ready path removes the wrapper from PendingAds; a successful load or
            // exhausted retries leave it there.
            PendingAds.ads.remove(adWrapper)
            AdManager.listener?.onLoadError(adWrapper)
        }
    }
}
