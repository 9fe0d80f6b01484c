/*
 * Wraps one rewarded video ad from the Pangle SDK as an AdItem of reward_video type. The loader
 * and slot are built once at construction from the activity and showId, with custom data strings
 * for three networks. Each loadAd call reports the trigger, sends a request answered by a
 * PangleRewardListener, and adds this wrapper to PendingAds. The listener fills rewardVideoAd,
 * which show, isValid and the eCPM getters read.
 */
package garriro

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import ads.AdItem
import ads.AdListener
import ads.AdManager
import ads.AdType
import adqueue.PendingAds

class PangleRewardAd(
    private val activity: Activity?,
    override var position: Int,
    override val showId: String
) : AdItem {
    override fun show(activity: Activity) {
        rewardVideoAd?.let {
            it.setRewardAdInteractionListener(PangleRewardInteractionListener(this))
            it.showRewardVideoAd(activity)
        }
    }

    override val adType: AdType get() = AdType.reward_video
    var showingListener: AdListener? = null

    override fun setOnShowingListener(listener: AdListener?) {
        showingListener = listener
    }

    fun getContext(): Activity? {
        return activity
    }

    var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Built during construction, so every reload reuses the same loader and slot.
     */
    private val adNativeLoader: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    private val adSlot: AdSlot = AdSlot.Builder()
        .setCodeId(showId)
        .setOrientation(1)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setExtraObject("pangle", "pangleRewardCustomData")
                .setExtraObject("gdt", "gdtRewardCustomData")
                .setExtraObject("baidu", "baiduRewardCustomData")
                .build())
        .build()

    /**
     * Counted up by PangleRewardListener on each failed request and reset to 0 once it gives up.
     */
    var retryCount = 0

    fun loadAd() {
        Log.i("adlog", "开始拿广告")
        AdManager.listener?.onTrigger(this)
        val rewardVideoAdListener = PangleRewardListener(this)
        adNativeLoader.loadRewardVideoAd(adSlot, rewardVideoAdListener)
        // Added on every call, retries included; the listener removes it only when a delivered ad
        // is not ready.
        PendingAds.ads.add(this)
    }


    /**
     * Requires a loaded ad with mediation info; false before a load or after a failed one.
     */
    override fun isValid(): Boolean {
        return rewardVideoAd?.mediationManager?.isReady == true
    }

    fun setInitialPosition(position: Int) {
        this.position = position
    }


    override fun toString(): String {
        return ""
    }

    override fun requestId(): String {
        return rewardVideoAd?.mediationManager?.showEcpm?.requestId.toString()
    }

    override fun slotId(): String {
        return rewardVideoAd?.mediationManager?.showEcpm?.slotId.toString()
    }

    override fun ecpm(): Double {
        // Returns 0.0 when no ad is loaded or when the eCPM text is not numeric.
        return runCatching {
            (rewardVideoAd!!.mediationManager?.showEcpm?.ecpm ?: "0.0").toDouble()
        }.getOrDefault(0.0)
    }

    override fun setEcpmAdnShowIdListStr(str: String?) {

    }

    override fun setShowChainSession(session: String?) {
    }
}
