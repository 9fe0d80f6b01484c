/*
 * Loads one feed ad for a placement id and shows it inside the given container, reporting each
 * step to the registry's feed listener. loadAd does nothing when AdShowConfig refuses; otherwise
 * it reports a trigger, requests the ad at the size set earlier, and on load reports load and
 * success, attaches show and click reporting, and displays the ad.
 */
package com.valsazo.http.ad

import ads.AdListenerRegistry
import ads.AdShowConfig
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.PlainAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Loads one feed ad for nativeId into container and reports its events to the FeedAdListener
 * that initsdk installed; key is the ocode of its show. Nothing loads on the user's path without
 * ads.
 */
class NewGroMoreFeedAdManager @JvmOverloads constructor(
    private val activity: Activity,
    private val nativeId: String,
    private val container: ViewGroup,
    private val key: Int,
    isController: Boolean = true,
) {
    /**
     * Both stay 0 until setFeedAdWidth runs, so that call has to come before loadAd for the
     * requested size to reach the slot.
     */
    private var width = 0
    private var height = 0

    fun setFeedAdWidth(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun loadAd() {
        if (!AdShowConfig.canShow()) return
        // Read once per load; when no listener is registered, the ad still loads and shows, but no
        // event is reported.
        val listener = AdListenerRegistry.feedListener
        listener?.onTrigger(nativeId)
        val slot = AdSlot.Builder().setCodeId(nativeId).setExpressViewAcceptedSize(width.toFloat(), height.toFloat()).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                listener?.onError("$code $message", nativeId)
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // Only the first ad of the returned batch is shown; any others are ignored.
                val ad = ads.first()
                listener?.onLoad(nativeId)
                listener?.onSuccess()
                ad.setAdInteractionListener(object : PlainAd.AdInteractionListener {
                    override fun onAdShow() {
                        // key is reported as the position argument of onAdShow.
                        listener?.onAdShow(ad, nativeId, key)
                    }

                    override fun onAdClick() {
                        listener?.onAdClick(ad, nativeId)
                    }

                    override fun onAdClose() {}
                })
                ad.showIn(container)
            }
        })
    }
}
