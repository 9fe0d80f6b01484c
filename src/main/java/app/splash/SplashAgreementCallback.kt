/*
 * Serves as both the agreement dialog's result listener and the callback of a risk-config request.
 * Agreeing stores is_agreement and launches SplashDelayCoroutine in the activity's lifecycle
 * scope; declining finishes the activity. A risk-config reply maps its black and white lists to
 * installed app names through DeviceModeUtil and stores them, and success or failure then calls
 * checkNetwork.
 */
package app.splash

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.dialog.ResultCallback
import com.valsazo.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.valsazo.http.base.tool.lib_hlyj_base.net.AppRiskConfigBean
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.DeviceModeUtil
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import kotlinx.coroutines.launch
import location.SpHelper

class SplashAgreementCallback(private val activity: SplashActivity) : ApiCallback, ResultCallback {
    override fun onResult(agreed: Boolean) {
        if (agreed) {
            SpHelper.instance.putBoolean("is_agreement", true)
            if (SpHelper.instance.getBoolean("is_agreement")) {
                // lifecycleScope cancels the coroutine when the activity is destroyed.
                activity.lifecycleScope.launch(block = SplashDelayCoroutine(activity))
            }
        } else {
            activity.finish()
        }
    }

    override fun onSuccess(o: Any?) {
        val baseResult = o as BaseResult<AppRiskConfigBean>?
        if (baseResult != null) {
            if (baseResult.status == 200) {
                Log.e("qin", baseResult.data.toString())
                // Takes each entry's dictValue; a null list becomes empty.
                val blackList = baseResult.data?.blackList?.map { it.dictValue } ?: emptyList()
                val whiteList = baseResult.data?.whiteList?.map { it.dictValue } ?: emptyList()
                // The black list keeps what getFirstInstalledApp returns, the white list what
                // checkAppsInstalled returns, each under its own key.
                val blackAppNameList = DeviceModeUtil.getInstance().getFirstInstalledApp(activity, blackList)
                BaseModuleSpUtils.getInstance().putStringList("blackList", blackAppNameList)
                val whiteAppNameList = DeviceModeUtil.getInstance().checkAppsInstalled(activity, whiteList)
                BaseModuleSpUtils.getInstance().putStringList("whiteList", whiteAppNameList)
            }
        }
        // A null or non-200 result stores nothing, and the splash still goes on.
        activity.checkNetwork()
    }

    /**
     * A failed request goes on to the network check just as success does.
     */
    override fun onFailure(msg: String) {
        activity.checkNetwork()
    }

    override fun onFinish() {
    }
}
