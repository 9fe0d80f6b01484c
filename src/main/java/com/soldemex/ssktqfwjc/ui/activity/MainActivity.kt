/*
 * Main screen that pairs a ViewPager2 with bottom navigation, shows a banner at the foot of the
 * screen and asks for a second back press before exiting. Each of the four tabs can show an
 * interstitial until a SharedPreferences flag named is_used_tabN is set. onAdClose sets the flag
 * for the tab named in currentTab, and checkInterstitialForTab reads all four flags before calling
 * loadInterstitialAd. initData may also start the application-wide timer, which onDestroy stops.
 */
package com.soldemex.ssktqfwjc.ui.activity

import action.ActionHandler
import android.view.KeyEvent
import listener.TabSelectedListener
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.AdSlot
import com.solvitec.mjtqssk.R
import com.solvitec.mjtqssk.databinding.ActivityMainBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel
import com.jw.qiliprj.maintab.adapter.ViewPagerAdapter
import ads.AdItem
import ads.AdListener
import ads.AdLoader
import ads.AdType
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import banner.BannerAdListener
import banner.BannerLoader
import kotlin.jvm.internal.Ref
import location.SpHelper
import app.observer.LiveDataObserver
import util.ToastUtils

class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(), AdListener {


    override fun onLoad(adView: AdItem) {

    }

    override fun onSuccess(adView: AdItem) {

    }

    override fun onLoadError(adView: AdItem) {

    }

    override fun onTrigger(adView: AdItem) {

    }

    override fun onAdShow(adView: AdItem) {

    }

    override fun onAdClose(adView: AdItem) {
        // When currentTab is null or any value other than "tab1" to "tab4", no flag is written and
        // that tab's interstitial can load again.
        when (currentTab) {
            "tab1" -> SpHelper.instance.putBoolean("is_used_tab1", true)
            "tab2" -> SpHelper.instance.putBoolean("is_used_tab2", true)
            "tab3" -> SpHelper.instance.putBoolean("is_used_tab3", true)
            "tab4" -> SpHelper.instance.putBoolean("is_used_tab4", true)
        }
    }

    override fun onAdClick(adView: AdItem) {

    }

    override fun onSkipped() {

    }

    override fun initView() {

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // Swiping is turned off, so the page changes only through the TabSelectedListener attached
        // to the bottom navigation.
        viewPager.isUserInputEnabled = false

        // 初始化ViewPager2的适配器
        val viewPagerAdapter = ViewPagerAdapter(this)
        viewPager.adapter = viewPagerAdapter
        // 设置BottomNavigationView的监听器
        bottomNavigationView.setOnNavigationItemSelectedListener(TabSelectedListener(viewPager,this, 1))

    }
    override fun initData() {
        val frameLayout = binding.frameLayoutBanner
        val bannerAdLoader = BannerLoader(this, frameLayout)
        //广告位id
        val codeId = "YOUR_BANNER_CODE_ID"
        // 给Banner广告设置参数
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(applicationContext.resources.displayMetrics.widthPixels, (340 * resources.displayMetrics.density + 0.5f).toInt())
            .setExpressViewAcceptedSize( resources.configuration.screenWidthDp.toFloat(),0f) // 屏幕宽，高设置0
            .build()
        // The slot above asks for an image 340dp tall converted to pixels, where +0.5 then toInt
        // rounds. At density 3 that is 1020.5, which becomes 1020. The express size is the screen
        // width in dp with height 0. The trigger is told the code id first, and the safe call
        // skips this step when no trigger is set.
        AdLoader.trigger?.onTrigger(codeId)
        bannerAdLoader.adNative.value.loadBannerExpressAd(adSlot, BannerAdListener(bannerAdLoader))
        // A missing "app_process" key reads as "", so the timer starts; only a stored "0" skips
        // it.
        if (SpHelper.instance.sharedPreferences.getString("app_process","")=="0") {
            return
        }
        BaseApplication.getInstance().startTimer()

    }
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    var lastBackPressTime: Long = 0
    /**
     * Read by onAdClose to decide which tab flag to mark as used.
     */
    var currentTab: String? = null
    override fun onDestroy() {
        super.onDestroy()
        GlobalTimer.stop()
    }
    /**
     * Two back presses count as an exit only if they fall within 2000 ms. A press at t shows the
     * toast; a press at t+1500 finishes, and one at t+2500 shows the toast again and restarts the
     * window. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查按下时间间隔
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.show(this, "再按一次退出应用")
                return true // 表示事件已消耗
            } else {
                finish()
                return true // 表示事件已消耗
            }
        }
        return false
    }
    /**
     * Maps tabIndex 0 to 3 onto positions 43 to 46, loading each only while its flag is false; any
     * other index loads nothing.
     */
    fun checkInterstitialForTab(tabIndex: Int) {
        val is_used_tab1 = SpHelper.instance.getBoolean("is_used_tab1")
        val is_used_tab2 = SpHelper.instance.getBoolean("is_used_tab2")
        val is_used_tab3 = SpHelper.instance.getBoolean("is_used_tab3")
        val is_used_tab4 = SpHelper.instance.getBoolean("is_used_tab4")
        if (tabIndex == 0 && !is_used_tab1) {
            loadInterstitialAd(43)
        }
        if (tabIndex == 1 && !is_used_tab2) {
            loadInterstitialAd(44)
        }
        if (tabIndex == 2 && !is_used_tab3) {
            loadInterstitialAd(45)
        }
        if (tabIndex == 3 && !is_used_tab4) {
            loadInterstitialAd(46)
        }
    }

    // 加载并展示插屏
    fun loadInterstitialAd(sspPosId: Int) {
        // Passed to InterstitialShowAction as its fallback.
        val onForbidden = ActionHandler(18)
        // 转发器与展示动作共用同一个引用
        val sspId = Ref.ObjectRef<AdItem?>()
        // Each call adds another observeForever observer that is not bound to the activity
        // lifecycle. Each observer gets its own BooleanRef as shownFlag, so one load's state never
        // reaches another.
        AdLoader.load(this, sspPosId, AdType.interstitial)
            .observeForever(
                LiveDataObserver(
                    InterstitialShowAction(
                        forwarder = AdEventForwarder(
                            sspId   = sspId,
                            host    = this
                        ),
                        activity  = this,
                        position  = sspPosId,
                        currentAd = sspId,
                        shownFlag = Ref.BooleanRef(),
                        fallback  = onForbidden
                    ),
                    1
                )
            )
    }
}
