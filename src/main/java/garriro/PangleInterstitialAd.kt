/*
 * Wraps one full-screen video ad from the Pangle SDK as an AdItem of interstitial type.
 * prepareAndLoad resets the retry count, builds the loader and a muted slot for showId, then calls
 * loadAd. loadAd reports the trigger and passes the request to a PangleInterstitialListener, which
 * stores the result in interstitialAd and may call loadAd again. show acts only once
 * interstitialAd is set, and the eCPM, request and slot getters read from that same ad's mediation
 * info.
 */
package garriro

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import ads.AdItem
import ads.AdListener
import ads.AdManager
import ads.AdType

class PangleInterstitialAd(
    val activity: Activity?,
    override var position: Int,
    override val showId: String
) : AdItem {


    override fun show(activity: Activity) {
        Log.i("adlog", "开始加载插屏广告show----------$position")
        // Does nothing when no ad has been loaded yet.
        interstitialAd?.let {
            it.setFullScreenVideoAdInteractionListener(PangleInterstitialInteractionListener(this))
            it.showFullScreenVideoAd(activity)
        }
    }

    fun setInitialPosition(position: Int) {
        this.position = position
    }

    override val adType: AdType get() = AdType.interstitial
    var showingListener: AdListener? = null

    override fun setOnShowingListener(listener: AdListener?) {
        showingListener = listener
    }


    var interstitialAd: TTFullScreenVideoAd? = null

    /**
     * Shared with PangleInterstitialListener, which increments it on each failed load and resets
     * it after giving up.
     */
    var retryCount = 0

    var adNativeLoader: TTAdNative? = null
    var adslot: AdSlot? = null

    /**
     * Needs adNativeLoader and adslot from prepareAndLoad; if the loader is still null, the safe
     * call skips the request, but the trigger has already been reported.
     */
    fun loadAd() {
        Log.i("adlog", "开始拿插屏广告")
        AdManager.listener?.onTrigger(this)
        val fullScreenVideoAdListener = PangleInterstitialListener(this)
        adNativeLoader?.loadFullScreenVideoAd(adslot, fullScreenVideoAdListener)
    }

    fun prepareAndLoad() {
        Log.i("adlog", "开始加载插屏广告----------$position")
        retryCount = 0
        val adManager = TTAdSdk.getAdManager()
        adNativeLoader = adManager.createAdNative(activity)
        val mediationAdSlot = MediationAdSlot.Builder()
            .setMuted(true)
            .setVolume(0.7f)
            .setBidNotify(true)
            .build()

        adslot = AdSlot.Builder()
            .setCodeId(showId)
            .setOrientation(1)
            .setMediationAdSlot(mediationAdSlot)
            .build()
        loadAd()
    }


    /**
     * Requires a loaded ad; false before a load or after a failed one.
     */
    override fun isValid(): Boolean {
        if (interstitialAd?.mediationManager?.isReady == true) {
            return true
        } else {
            return false
        }
    }

    override fun requestId(): String {
        // With no ad or no eCPM info, the null becomes the text null through toString.
        return interstitialAd?.mediationManager?.showEcpm?.requestId.toString()
    }

    override fun slotId(): String {
        return interstitialAd?.mediationManager?.showEcpm?.slotId.toString()
    }

    override fun ecpm(): Double {
        // Falls back to 0.0 when no ad is loaded, since the !! throws inside runCatching, or when
        // the value is not a number.
        return runCatching {
            (interstitialAd!!.mediationManager?.showEcpm?.ecpm ?: "0.0").toDouble()
        }.getOrDefault(0.0)
    }


    override fun toString(): String {
        return ""
    }

    override fun setEcpmAdnShowIdListStr(str: String?) {

    }

    override fun setShowChainSession(session: String?) {
    }
}
