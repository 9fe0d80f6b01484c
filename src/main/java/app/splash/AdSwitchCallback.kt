/*
 * Handles the reply to the ad and privacy switch request and routes the splash screen from it. On
 * success it saves the reply bean, merges its switches into stored preferences, writes an
 * app_process value chosen by the switch pair, and then shows a non-cancelable agreement dialog,
 * goes to the main screen, or starts SDK init whose callbacks load the splash ad or go to main.
 * The dialog shows only while is_agreement is false; SplashAgreementCallback sets that flag when
 * the user agrees.
 */
package app.splash

import android.util.Log
import com.valsazo.http.base.tool.lib_hlyj_base.ProductEnvConstance
import com.valsazo.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.valsazo.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.MMKVUtils
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import location.SpHelper

class AdSwitchCallback(private val activity: SplashActivity) : ApiCallback {
    override fun onSuccess(o: Any?) {
        // Unchecked cast; a null result or null data skips everything, so the splash is not moved
        // on from here.
        val baseResult = o as BaseResult<GetadswitchResultBean>?
        Log.e("qin", "getadswitch")
        if (baseResult != null && baseResult.data != null) {
            // Saved under this key so the agreed branch below can read natureAdSwitch back from
            // it.
            MMKVUtils.saveObject("initSwitchResultBean", baseResult.data)
            val adSwitch = BaseModuleSpUtils.getInstance().getString("nativeAdSwitch")
            // A stored nativeAdSwitch of 1 is kept; null, empty or any other value is replaced,
            // e.g. stored 1 and server 0 leaves 1.
            if (adSwitch == null || adSwitch.isEmpty() || adSwitch != "1") {
                BaseModuleSpUtils.getInstance().putString("nativeAdSwitch", baseResult.data?.adSwitch)
            }
            val privacySwitch = BaseModuleSpUtils.getInstance().getString("nativePrivacySwitch")
            // A stored nativePrivacySwitch of 0 is kept. Any other stored value is replaced by the
            // server value.
            if (privacySwitch == null || privacySwitch.isEmpty() || privacySwitch != "0") {
                BaseModuleSpUtils.getInstance().putString("nativePrivacySwitch", baseResult.data?.privacySwitch)
            }
            // Branches use the server values, not the merged stored ones; any other pair, such as
            // 0 and 0, writes nothing more and neither navigates nor starts the SDK.
            if (baseResult.data.adSwitch == "0" && baseResult.data.privacySwitch == "1") {
                SpHelper.instance.putString("app_process", "0")
                if (!SpHelper.instance.getBoolean("is_agreement")) {
                    val agreementDialog = UserAgreementDialog(activity)
                    // Kept on the activity so it can reach the open dialog later.
                    activity.agreementDialog = agreementDialog
                    agreementDialog.show()
                    // The dialog text wraps the stored privacyId, e.g. privacyId 42 gives 您好(42).
                    val privateId = "您好(${BaseModuleSpUtils.getInstance().getString("privacyId")})"
                    agreementDialog.setPrivateId(privateId)
                    // Not cancelable, so back or an outside tap cannot dismiss it without an
                    // answer.
                    agreementDialog.setCancelable(false)
                    agreementDialog.setOnAgreementListener(SplashAgreementCallback(activity))
                } else {
                    activity.updateUserInfo()
                    activity.jumpToMain()
                }
            } else if (baseResult.data.adSwitch == "1" && baseResult.data.privacySwitch == "0") {
                SpHelper.instance.putString("app_process", "1")
                activity.updateUserInfo()
                // Success posts SplashRunnable mode 0 to load the splash ad; failure jumps to
                // main.
                ProductEnvConstance.initsdk(activity, SplashSdkInitCallback(activity))
            } else if (baseResult.data.adSwitch == "1" && baseResult.data.privacySwitch == "1") {
                SpHelper.instance.putString("app_process", "2")
                if (!SpHelper.instance.getBoolean("is_agreement")) {
                    val agreementDialog = UserAgreementDialog(activity)
                    activity.agreementDialog = agreementDialog
                    agreementDialog.show()
                    val privateId = "您好(${BaseModuleSpUtils.getInstance().getString("privacyId")})"
                    agreementDialog.setPrivateId(privateId)
                    agreementDialog.setCancelable(false)
                    // Uses AgreementCallback here, not SplashAgreementCallback as in the first
                    // branch.
                    agreementDialog.setOnAgreementListener(AgreementCallback(activity))
                } else {
                    activity.updateUserInfo()
                    val getadswitchResultBean = MMKVUtils.getObject("initSwitchResultBean", GetadswitchResultBean::class.java)
                    val natureAdSwitch = getadswitchResultBean?.natureAdSwitch
                    // 0 overwrites app_process from 2 to 0 and skips the ad; a value other than 0
                    // or 1, such as null, does nothing.
                    if (natureAdSwitch == "0") {
                        SpHelper.instance.putString("app_process", "0")
                        activity.jumpToMain()
                    } else if (natureAdSwitch == "1") {
                        ProductEnvConstance.initsdk(activity, SplashSdkInitRetryCallback(activity))
                    }
                }
            }
        }
    }

    /**
     * Only logs; a failed request leaves the splash where it is.
     */
    override fun onFailure(errorMessage: String) {
        Log.e("qin", "onFailure" + errorMessage)
    }

    override fun onFinish() {
        Log.e("qin", "onFinish")
    }
}
