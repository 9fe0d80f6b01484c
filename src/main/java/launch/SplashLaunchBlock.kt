package launch

import ads.AdShowConfig
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.ads.SplashAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.PlainAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import splash.SplashEventListener

/**
 * The splash ad of a cold start (app.ads.SplashAdListener) or of a hot start
 * (splash.SplashEventListener). However it goes (the ad closes, fails, timeoutMs passes before
 * it shows, or the user's path has no ads) it ends once, in jumpToMain or onSplashFinished. Each
 * event reaches the two listener kinds under the type code they log: the fill (B0103) is
 * logAdFill / onSplashShown, the show (B0102, with the stored ocode) logAdShow / onSplashLoaded.
 */
class SplashLaunchBlock private constructor(
    private val activity: Activity,
    private val cold: SplashAdListener?,
    private val hot: SplashEventListener?,
) {
    constructor(activity: Activity, listener: SplashAdListener) : this(activity, listener, null)

    constructor(activity: Activity, listener: SplashEventListener) : this(activity, null, listener)

    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { finish() }
    private var finished = false

    fun show(container: ViewGroup, timeoutMs: Int) {
        if (!AdShowConfig.canShow()) return finish()
        cold?.onTrigger(CODE_ID)
        hot?.onTrigger(CODE_ID)
        handler.postDelayed(timeout, timeoutMs.toLong())
        val slot = AdSlot.Builder().setCodeId(CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onError(code: Int, message: String) {
                cold?.onError("$code $message")
                hot?.onError("$code $message")
                finish()
            }

            override fun onSplashAdLoad(ad: CSJSplashAd) {
                if (finished) return
                cold?.logAdFill(ad, CODE_ID)
                hot?.onSplashShown(ad, CODE_ID)
                ad.setSplashAdListener(Events(ad))
                ad.showSplashView(container)
            }
        }, timeoutMs)
    }

    fun destroy() {
        finished = true
        handler.removeCallbacks(timeout)
    }

    private fun finish() {
        if (finished) return
        destroy()
        cold?.jumpToMain()
        hot?.onSplashFinished()
    }

    private inner class Events(private val ad: CSJSplashAd) : PlainAd.AdInteractionListener {
        override fun onAdShow() {
            handler.removeCallbacks(timeout)
            val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
            cold?.logAdShow(ad, CODE_ID, ocode)
            hot?.onSplashLoaded(ad, CODE_ID, ocode)
        }

        override fun onAdClick() {
            cold?.logAdClick(ad, CODE_ID)
            hot?.onSplashClicked(ad, CODE_ID)
        }

        override fun onAdClose() {
            cold?.logAdClose(ad, CODE_ID)
            hot?.onSplashClosed(ad, CODE_ID)
            finish()
        }
    }

    companion object {
        const val CODE_ID = "YOUR_SPLASH_CODE_ID"
    }
}
