package ads

import android.app.Activity
import android.os.Looper
import base.ServerTest
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.valsazo.http.base.tool.lib_hlyj_base.ProductEnvConstance
import location.SpHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the ad SDK the way the splash flow does, on the user's path appProcess. */
abstract class AdTest : ServerTest() {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Forgets the ad SDK's start and the event listeners, as a new app process would. */
    fun freshProcess() {
        TTAdSdk::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(null, false)
        AdManager.listener = null
        for (name in listOf("feedListener", "bannerListener")) {
            AdListenerRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    fun startAds(appProcess: String = "1"): Activity {
        SpHelper.instance.putString("app_process", appProcess)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var started = false
        ProductEnvConstance.initsdk(activity, object : BaseApplication.SDKInitCallback {
            override fun onInitSuccess() {
                started = true
            }

            override fun onInitFailed(errorCode: Int, errorMsg: String) {}
        })
        idle()
        assertTrue(started)
        return activity
    }

    /** The server's log entries of type (and placement, when given), once count of them have arrived. */
    fun logs(type: String, count: Int = 1, placement: String? = null): List<Map<String, Any?>> {
        val match = { it: Map<String, Any?> -> it["type"] == type && (placement == null || it["placementid"] == placement) }
        until { server.logs.count(match) >= count }
        return server.logs.filter(match)
    }

    /** Records the events an ad's listener hears. */
    class Events : AdListener {
        val heard = mutableListOf<String>()

        override fun onTrigger(adView: AdItem?) {}

        override fun onLoad(adView: AdItem) {}

        override fun onSuccess(adView: AdItem) {}

        override fun onAdShow(adView: AdItem) {
            heard += "show ${adView.position}"
        }

        override fun onAdClick(adView: AdItem) {}

        override fun onSkipped() {}

        override fun onAdClose(adView: AdItem) {
            heard += "close ${adView.position}"
        }

        override fun onLoadError(adView: AdItem) {}
    }
}
