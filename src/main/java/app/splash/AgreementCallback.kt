/*
 * Handles the user's answer to the agreement prompt. On acceptance it records consent, refreshes
 * user info, and then, by a cached switch, either opens the main screen or starts SDK init. On
 * refusal it closes the splash activity.
 */
package app.splash

import app.dialog.ResultCallback
import com.valsazo.http.base.tool.lib_hlyj_base.ProductEnvConstance
import com.valsazo.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.utils.MMKVUtils
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import location.SpHelper

class AgreementCallback(private val activity: SplashActivity) : ResultCallback {

    override fun onResult(result: Boolean) {
        if (result) {
            SpHelper.instance.putBoolean("is_agreement", true)
            activity.updateUserInfo()
            // If the bean is null, or its switch is neither "0" nor "1", neither branch runs and
            // nothing further happens here.
            val resultBean = MMKVUtils.getObject("initSwitchResultBean", GetadswitchResultBean::class.java)

            if (resultBean?.natureAdSwitch == "0") {
                SpHelper.instance.putString("app_process", "0")
                activity.jumpToMain()
            } else if (resultBean?.natureAdSwitch == "1") {
                SpHelper.instance.putString("app_process", "2")
                ProductEnvConstance.initsdk(activity, SplashInitCallback(activity))
            }
        } else {
            activity.finish()
        }
    }
}
