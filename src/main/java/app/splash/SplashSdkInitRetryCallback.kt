/*
 * Like SplashSdkInitCallback but posts mode 1; AdSwitchCallback uses it when natureAdSwitch is 1.
 */
package app.splash

import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity

class SplashSdkInitRetryCallback(private val activity: SplashActivity) : BaseApplication.SDKInitCallback {
    override fun onInitSuccess() {
        activity.runOnUiThread(SplashRunnable(activity, 1))
    }

    override fun onInitFailed(errorCode: Int, errorMsg: String) {
        activity.jumpToMain()
    }
}
