/*
 * Runs the first-launch flow. The splash Lottie animation plays while SplashLaunchBlock is built
 * with a SplashAdTracker. initData clears the tab1 and tab2 flags and requests the app risk config
 * with a SplashAgreementCallback. checkNetwork, loadSplashAd, updateUserInfo and jumpToMain are
 * internal, and nothing in this class calls them, so their order comes from the callback objects
 * given this activity. jumpToMain ends the flow by opening MainActivity.
 */
package com.soldemex.ssktqfwjc.ui.activity

import launch.SplashLaunchBlock
import action.ActionHandler
import android.content.Intent
import android.util.Log
import app.splash.SplashAdTracker
import app.splash.SplashAgreementCallback
import app.splash.AdSwitchCallback
import com.solvitec.mjtqssk.databinding.ActivitySplashBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.base.tool.lib_hlyj_base.utils.Tool
import com.soldemex.ssktqfwjc.dialog.NoNetWorkDialog
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel
import com.ok.common.api.GlobalApi
import location.SpHelper

class SplashActivity : BaseVMActivity<MainViewModel, ActivitySplashBinding>() {


    fun setAgreeMent(isAgreement: Boolean) {
    }

    internal fun jumpToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing here means pressing back in MainActivity does not come back to the splash.
        finish()
    }

    var agreementDialog: UserAgreementDialog? = null
    var splashAd: SplashLaunchBlock? = null
    override fun initView() {

        splashAd = SplashLaunchBlock(this, SplashAdTracker(this))
    }

    override fun initData() {

        binding.lottieView.playAnimation()
        val is_agreement = SpHelper.instance.getBoolean("is_agreement")
        SpHelper.instance.putBoolean("is_used_tab1", false)
        SpHelper.instance.putBoolean("is_used_tab2", false)
        GlobalApi.getAppRiskConfig(SplashAgreementCallback(this))
    }

    /**
     * With a network the ad switch is requested. Without one, a dialog that cannot be cancelled is
     * shown, and its dismissal goes to a new SplashAdTracker.
     */
    internal fun checkNetwork() {
        if (Tool.isNetworkAvailable(this)) {
            GlobalApi.getadswitch(AdSwitchCallback(this))
        } else {
            val dialog = NoNetWorkDialog(this)
            noNetworkDialog = dialog
            dialog.show()
            dialog.setCancelable(false)
            dialog.setOnDissmissListener(SplashAdTracker(this))
        }
    }

    var noNetworkDialog: NoNetWorkDialog? = null
    /**
     * If initView has not yet set splashAd, the safe call shows nothing.
     */
    internal fun loadSplashAd() {
        Log.d("qin", "loadSplash")
        splashAd?.show(binding.contentLayout, 15000)
    }
    internal fun updateUserInfo() {
        Log.i("qin", "更新用户信息")
        GlobalApi.updateUserInfo(this, ActionHandler( 19))
    }
    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroy()
        binding.lottieView.cancelAnimation()
    }
}
