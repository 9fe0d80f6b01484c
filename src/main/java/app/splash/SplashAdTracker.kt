/*
 * Reports splash-ad lifecycle events and moves the splash activity on to the main screen. Each
 * event method builds an ordered list of key/value pairs. The list holds a type code, a sequence
 * value from EventCounter, the stored hardware info, the splash ad format and the current time in
 * milliseconds as a string. Events that receive an ad also add the slot id, request id and ecpm
 * from its mediation manager. sendLog turns the list into one map and posts it through GlobalApi.
 */
package app.splash

import android.content.Intent
import android.util.Log
import ads.EventCounter
import app.ads.SplashAdListener
import app.dialog.DismissListener
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.JsonUtil
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.ok.common.api.GlobalApi

class SplashAdTracker(private val activity: SplashActivity) : SplashAdListener, DismissListener {

    /**
     * Finishing after starting MainActivity removes the splash screen from the back stack.
     */
    override fun jumpToMain() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    /**
     * Show event, type B0102. Unlike fill, close and click, its ocode comes from the caller
     * instead of stored preferences. The ad must be non-null, since the !! throws otherwise.
     */
    override fun logAdShow(csjSplashAd: CSJSplashAd?, splashAdId: String?, ocode: Int) {
        Log.e("splash", "onAdShow$ocode")
        sendLog(
            listOf(
                Pair("type", "B0102"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("placementid", splashAdId),
                Pair("adsourceid", csjSplashAd!!.mediationManager.showEcpm.slotId),
                Pair("ocode", ocode),
                Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
                Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * Fill event, type B0103. The ocode is read from BaseModuleSpUtils, defaulting to 0 when none
     * is stored.
     */
    override fun logAdFill(csjSplashAd: CSJSplashAd?, splashAdId: String?) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        sendLog(
            listOf(
                Pair("type", "B0103"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("placementid", splashAdId),
                Pair("adsourceid", csjSplashAd!!.mediationManager.showEcpm.slotId),
                Pair("ocode", ocode),
                Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
                Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * Close event, type B0106, carrying the same fields as the fill event.
     */
    override fun logAdClose(csjSplashAd: CSJSplashAd?, splashAdId: String?) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        sendLog(
            listOf(
                Pair("type", "B0106"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("placementid", splashAdId),
                Pair("adsourceid", csjSplashAd!!.mediationManager.showEcpm.slotId),
                Pair("ocode", ocode),
                Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
                Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * Click event, type B0104, where the placement id comes from adUnitId.
     */
    override fun logAdClick(csjSplashAd: CSJSplashAd?, adUnitId: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        sendLog(
            listOf(
                Pair("type", "B0104"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("placementid", adUnitId),
                Pair("adsourceid", csjSplashAd!!.mediationManager.showEcpm.slotId),
                Pair("ocode", ocode),
                Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
                Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * Trigger event, type B0101. With no ad object, it omits adsourceid, ocode, showid and ecpm.
     */
    override fun onTrigger(adUnitId: String) {
        sendLog(
            listOf(
                Pair("type", "B0101"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("placementid", adUnitId),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * Error event, type B0105, with no placement or ad-source fields. The message is converted by
     * JsonUtil.parseStringToJsonWithMsg and sent under the data key.
     */
    override fun onError(msg: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        sendLog(
            listOf(
                Pair("type", "B0105"),
                Pair("seq", EventCounter.next(1, "seq")),
                Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
                Pair("adformat", "splash"),
                Pair("ocode", ocode),
                Pair("data", JsonUtil.parseStringToJsonWithMsg(msg)),
                Pair("time", System.currentTimeMillis().toString())
            ).toMutableList()
        )
    }

    /**
     * toMap keeps the pair order and, on a repeated key, the last value. The map is wrapped in a
     * one-element list for GlobalApi.sendLog.
     */
    private fun sendLog(params: List<Pair<String, Any?>>) {
        GlobalApi.sendLog(listOf(params.toMap()))
    }
}
