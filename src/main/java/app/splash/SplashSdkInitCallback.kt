/*
 * SDK init callback: success posts SplashRunnable mode 0 on the UI thread to load the splash ad,
 * failure goes to main.
 */
package app.splash

import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity

class SplashSdkInitCallback(private val activity: SplashActivity) : BaseApplication.SDKInitCallback {
    override fun onInitSuccess() {
        activity.runOnUiThread(SplashRunnable(activity, 0))
    }

    override fun onInitFailed(errorCode: Int, errorMsg: String) {
        activity.jumpToMain()
    }
}
