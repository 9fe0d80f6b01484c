/*
 * Shows a splash ad over the splash layout while a Lottie animation plays. The activity itself
 * also implements AdListener, but of those callbacks only onLoadError does anything, which is to
 * log. initView builds the SplashLaunchBlock with an AdCallbackHub. initData then resets two tab
 * flags, stores 11 under "ocode" and shows the ad. onDestroy releases the block and stops the
 * animation.
 */
package com.soldemex.ssktqfwjc.ui.activity

import launch.SplashLaunchBlock
import android.util.Log
import com.solvitec.mjtqssk.databinding.ActivitySplashBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel
import com.bravanix.ad.mds.utils.AdCallbackHub
import ads.AdListener
import ads.AdItem
import location.SpHelper

class HotSplashActivity : BaseVMActivity<MainViewModel, ActivitySplashBinding>(), AdListener {


    override fun onLoad(adView: AdItem) {

    }

    override fun onSuccess(adView: AdItem) {

    }

    override fun onLoadError(adView: AdItem) {
        Log.e("HotSplashActivity", "onLoadError")

    }

    override fun onTrigger(adView: AdItem) {

    }

    override fun onAdShow(adView: AdItem) {

    }

    override fun onAdClose(adView: AdItem) {

    }

    override fun onAdClick(adView: AdItem) {

    }

    override fun onSkipped() {

    }



    override fun initView() {
        // splashAd is lateinit, so initData and onDestroy throw if they run before this
        // assignment.
        splashAd= SplashLaunchBlock(this, AdCallbackHub(this, 15))
    }

    override fun initData() {
        binding.lottieView.playAnimation()
        // Only the tab1 and tab2 flags are cleared here. MainActivity.checkInterstitialForTab can
        // then load those two tabs' interstitials again, while the tab3 and tab4 flags keep their
        // stored values.
        SpHelper.instance.putBoolean("is_used_tab1", false)
        SpHelper.instance.putBoolean("is_used_tab2", false)
        //开屏广告
        Log.e("qin", "loadSplash")
        BaseModuleSpUtils.getInstance().putInt("ocode", 11)
        Log.e("SplashActivity","isMonitor==1")
        // The ad is drawn inside contentLayout, with 10000 passed as the limit, where
        // SplashActivity passes 15000.
        splashAd.show(binding.contentLayout, 10000)
    }

    lateinit var splashAd: SplashLaunchBlock


    override fun onDestroy() {
        super.onDestroy()
        // The block is destroyed before the animation is cancelled.
        splashAd.destroy()
        binding.lottieView.cancelAnimation()
    }
}
