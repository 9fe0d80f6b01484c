package banner

import ads.AdListenerRegistry
import com.bytedance.sdk.openadsdk.PlainAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils

/**
 * Puts the loaded banner into the loader's frameLayout and reports its events to the
 * listener.BannerAdListener that initsdk installed, with the stored ocode for its show.
 */
class BannerAdListener(private val loader: BannerLoader) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        AdListenerRegistry.bannerListener?.onError("$code $message", "")
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        val ad = ads.first()
        val codeId = ad.mediationManager.showEcpm.slotId
        val listener = AdListenerRegistry.bannerListener
        listener?.onLoad(codeId)
        listener?.onSuccess()
        ad.setAdInteractionListener(object : PlainAd.AdInteractionListener {
            override fun onAdShow() {
                listener?.onAdShow(ad, codeId, BaseModuleSpUtils.getInstance().getInt("ocode", 0))
            }

            override fun onAdClick() {
                listener?.onAdClick(ad, codeId)
            }

            override fun onAdClose() {}
        })
        ad.showIn(loader.frameLayout)
    }
}
