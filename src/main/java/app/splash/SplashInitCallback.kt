/*
 * Continues the splash flow after SDK initialisation. Success posts SplashRunnable with 2 to the
 * UI thread, and failure goes straight to the main screen.
 */
package app.splash

import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity

class SplashInitCallback(private val activity: SplashActivity) : BaseApplication.SDKInitCallback {

    override fun onInitSuccess() {
        activity.runOnUiThread(SplashRunnable(activity, 2))
    }

    override fun onInitFailed(adapter: Int, errorMsg: String) {
        activity.jumpToMain()
    }
}
