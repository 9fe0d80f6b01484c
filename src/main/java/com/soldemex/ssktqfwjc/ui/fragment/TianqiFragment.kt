/*
 * Shows the current city's hourly and 40-day forecasts in two lists, and routes navigation through
 * interstitial ads. pageType is the shared state. Each caller sets it before
 * AdLoader.showInterstitial with this fragment as listener, and onAdShow and onAdClose read it to
 * choose which preference flag to store and which dialog or screen comes next. appProcess, read
 * from app_process in initView, decides whether the first-visit ad, the function guide and the
 * user agreement run. onResume requests both forecasts, using a city picked elsewhere once and
 * then clearing that pick.
 */
package com.soldemex.ssktqfwjc.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.solvitec.mjtqssk.databinding.FragmentTianqiBinding
import com.belvoro.ewmxns.base.BaseVMFragment
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.soldemex.ssktqfwjc.adapter.DayFor40Adapter
import com.soldemex.ssktqfwjc.adapter.HoursAdapter
import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import com.ok.common.api.GlobalApi
import location.SpHelper
import ads.AdListener
import ads.AdLoader
import ads.AdItem
import util.ToastUtils
import app.dialog.GuideDialogListener
import app.observer.WeatherClickListener
import app.observer.WeatherResultHandler
import app.observer.ScrollAdListener
import ads.AdCallbackAdapter
import com.bravanix.ad.mds.utils.AdCallbackHub

/*实况天气*/
class TianqiFragment : BaseVMFragment<AddLocationViewModel, FragmentTianqiBinding>() ,
    AdListener {
    /**
     * Null until initListener creates it; the observers use safe calls, so a list that arrives
     * earlier is dropped rather than shown.
     */
    var hoursAdapter: HoursAdapter?= null
    var dayFor40Adapter: DayFor40Adapter?= null
    var pageType: String?= null
    /**
     * Latest list from viewModel.days, kept so the 40-day screen gets it without reading the
     * adapter.
     */
    var forecast40Days: List<Parcelable> = emptyList()
    /**
     * Both hold System.currentTimeMillis values, written by ScrollAdListener.
     */
    var lastTapTime = 0L
    var lastRefreshTime = 0L
    /**
     * Only "1" and "2" start ads and dialogs; "0", an empty stored value or anything else skips
     * them.
     */
    var appProcess: String? = "0"
    override fun initListener() {
        // Uses whatever initView or setApp_process stored beforehand; both branches behave the
        // same here, and "1" and "2" differ only once the function guide closes.
        when(appProcess){
            "1"->{
                pageType = "第一次进首页插屏"
                // 插屏广告的关闭回调由本页面 onAdClose 处理
                AdLoader.showInterstitial(requireActivity(), 2, this) {
                    // The guide comes first; the agreement is offered only after the guide flag
                    // has been stored.
                    if (!SpHelper.instance.getBoolean("is_show_function_dialoh")) {
                        showFunctionGuide(requireActivity())
                    } else if (!SpHelper.instance.getBoolean("is_agreement")) {
                        showUserAgreement()
                    }
                }
            }
            "2"->{
                pageType = "第一次进首页插屏"
                AdLoader.showInterstitial(requireActivity(), 2, this) {
                    if (!SpHelper.instance.getBoolean("is_show_function_dialoh")) {
                        showFunctionGuide(requireActivity())
                    } else if (!SpHelper.instance.getBoolean("is_agreement")) {
                        showUserAgreement()
                    }
                }
            }
            "0"->{

            }
        }

        //加载信息流广告
        NewGroMoreFeedAdManager(requireActivity(),"YOUR_FEED_AD_ID", binding.tvAd,13).loadAd()
        // 初始化 RecyclerView
        hoursAdapter = HoursAdapter()
        // Adapters exist before initObserver's observers start filling them.
        binding.recyHourly.adapter = hoursAdapter
        dayFor40Adapter = DayFor40Adapter()
        binding.recy10day.adapter = dayFor40Adapter
    }
    override fun lazyLoad() {
        //地址选择
        binding.tvCity.setOnClickListener {
            // A 1500 ms window on the monotonic clock drops repeat taps, e.g. a second tap 1000 ms
            // after the first is ignored.
            if (SystemClock.elapsedRealtime() - lastTapTime > 1500) {
                ToastUtils.startActivity(this, null, AddLocationActivity::class.java)
                lastTapTime = SystemClock.elapsedRealtime()
            }
        }
        //小时预报
        binding.btnViewDetails.setOnClickListener {
            pageType = "当日精准天气"
            AdLoader.showInterstitial(requireActivity(), 2, this) {}
        }
        //40天预报
        binding.btnView40details.setOnClickListener {
            // The 40-day button does nothing until the guide flag has been stored.
            if (SpHelper.instance.getBoolean("is_show_function_dialoh")) {
                pageType = "40日天气"
                AdLoader.showInterstitial(requireActivity(), 2, this) {}
            }

        }
        //监听滚动到底部
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val child = v.getChildAt(0)
            // The bottom is reached when scrollY reaches content height minus viewport height,
            // e.g. 3000 minus 1800 gives 1200.
            val offset = child.measuredHeight - v.measuredHeight
            if (scrollY >= offset) {
                // 2 * 60 * 1000 is 120000 ms, so at most one bottom-of-list interstitial every two
                // minutes; a null pageType makes onAdClose open nothing after it.
                if ((SystemClock.elapsedRealtime() - lastRefreshTime) > (2 * 60 * 1000L)) {
                    pageType = null
                    AdLoader.showInterstitial(requireActivity(), 2, this) {}
                    lastRefreshTime = SystemClock.elapsedRealtime()
                }
            }
        }
        // ScrollAdListener replaces the bottom-of-list listener above, in NestedScrollView's own
        // listener slot.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener(ScrollAdListener(this)::onScrollChange))
        // WeatherClickListener replaces the three taps above; it also opens the screens without an
        // ad where app_process is "0".
        binding.tvCity.setOnClickListener(WeatherClickListener(this, 0))
        binding.btnViewDetails.setOnClickListener(WeatherClickListener(this, 1))
        binding.btnView40details.setOnClickListener(WeatherClickListener(this, 2))
    }
    override fun initObserver() {
        viewModel.hours.observe(this) {
            hoursAdapter?.submitList(it)
        }
        viewModel.days.observe(this) {
            forecast40Days = it
            dayFor40Adapter?.submitList(it)
        }
        viewModel.cityName.observe(this) {
            binding.tvCity.text = it
        }
        // The current weather with its header, the failure toast and the 40-day result.
        viewModel.weatherResult.observe(this, WeatherResultHandler(this, 0)::invoke)
        viewModel.errorMessage.observe(this, WeatherResultHandler(this, 1)::invoke)
        viewModel.fortyDayWeather.observe(this, WeatherResultHandler(this, 2)::invoke)
    }

    override fun initView() {
        // The stored value picks initListener's branch; with nothing stored, the empty default
        // matches none of its cases.
        appProcess = SpHelper.instance.getString("app_process", "")
    }
    /** 用户协议弹窗 */
    fun showUserAgreement() {
        // Once the user has agreed, later calls return at once, so the dialog is offered only
        // until acceptance.
        if (SpHelper.instance.getBoolean("is_agreement")) return
        val dialog = UserAgreementDialog(requireActivity())
        dialog.show()
        dialog.setPrivateId("您好(" + BaseModuleSpUtils.getInstance().getString("privacyId") + ")")
        // Back press and outside taps cannot close it; onDisagree stores nothing, so the dialog
        // comes back on the next trigger.
        dialog.setCancelable(false)
        dialog.setOnAgreementListener(object : UserAgreementDialog.OnAgreementListener {
            override fun onAgreement() {
                SpHelper.instance.putBoolean("is_agreement", true)
            }

            override fun onDisagree() {}
        })
    }
    /** 功能引导弹窗 */
    fun showFunctionGuide(activity: FragmentActivity) {
        val functionGuideDialog = FunctionGuideDialog(activity)
        functionGuideDialog.setCancelable(false)
        functionGuideDialog.setOnGuideDialogListener(object : GuideDialogListener {
            override fun onGuideShow() {}
            override fun onGuideDismiss() {
                // The next ad's impression stores the guide flag, under either tag.
                pageType = "功能弹窗"
                functionGuideDialog.dismiss()
                // The fragment may have lost its activity while the dialog was open; returning
                // avoids showing an ad on a missing or finishing host.
                val hostActivity = this@TianqiFragment.activity ?: return
                if (hostActivity.isFinishing) return
                if (appProcess == "1" ) {
                    AdLoader.showInterstitial(hostActivity, 2, this@TianqiFragment) {}
                }else if (appProcess == "2" ) {
                    pageType = "功能弹窗关闭广告"
                    AdLoader.showInterstitial(hostActivity, 2, this@TianqiFragment) {}
                }
            }
        })
        functionGuideDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // A city chosen on another screen is left in preferences under select_city_name.
        val newCityName = SpHelper.instance.getString("select_city_name", "")!!
        if (newCityName.isNotEmpty()) {
            // 有新城市，直接刷新数据
            val cleanCityName = newCityName.replace("市", "")
            GlobalApi.get24HoursWeather(cleanCityName, AdCallbackHub(viewModel, 21))
            GlobalApi.get40DayWeather(cleanCityName, AdCallbackAdapter(viewModel, 21))
            // 清空已选城市
            val editor = SpHelper.instance.putEditor()
            // commit writes synchronously, so the next onResume takes the else branch unless a new
            // city has been stored.
            editor.remove("select_city_name")
            editor.commit()
        } else {
            // With no new pick, both forecasts are requested with an empty name.
            GlobalApi.get24HoursWeather("", AdCallbackHub(viewModel, 21))
            GlobalApi.get40DayWeather("", AdCallbackAdapter(viewModel, 21))
        }
    }
    companion object {
        /** 将时间字符串（"HH:mm"）转换为分钟数 */
        fun parseTimeToMinutes(time: String): Int {
            val parts = time.split(":")
            val hours = parts[0].toInt()
            val minutes = parts[1].toInt()
            return hours * 60 + minutes
        }
    }

    fun setApp_process(appProcess: String?) {
        this.appProcess = appProcess
    }

    /**
     * Lets other code tag the next interstitial, which onAdShow and onAdClose then read.
     */
    fun setType_proces(pageType: String?) {
        this.pageType = pageType
    }

    override fun onAdShow(adView: AdItem) {
        //广告曝光触发
        when(pageType){
            "功能返回插屏" ->{
                // No method in this class sets the "功能返回插屏" tag; it can only arrive through
                // setType_proces.
                SpHelper.instance.putBoolean("is_show_yinsi_chapin", true)
            }
            "功能弹窗", "功能弹窗关闭广告" ->{
                // Both guide tags mark the guide as seen when the ad appears, so the first-visit
                // check and the 40-day button stop waiting for it.
                SpHelper.instance.putBoolean("is_show_function_dialoh", true)
            }
        }
    }
    override fun onAdClick(adView: AdItem) {
        //广告点击触发
    }

    override fun onAdClose(adView: AdItem) {
        //关闭广告的触发，用于跳转页面等操作
        //是否能加载fragment
        if (isAdded && !isDetached && activity != null) {
            when(pageType){
                "第一次进首页插屏" -> {
                    if (!SpHelper.instance.getBoolean("is_show_function_dialoh")) {
                        showFunctionGuide(requireActivity())
                    } else if (!SpHelper.instance.getBoolean("is_agreement")) {
                        showUserAgreement()
                    }
                }
                "功能弹窗" ->{
                    if (appProcess == "1" ) {
                        showUserAgreement()
                    }
                }
                "功能弹窗关闭广告" ->{
                    if (appProcess == "1" ) {
                        showUserAgreement()
                    }
                }
                "当日精准天气" ->{
                    val b = Bundle()
                    // Sends the adapter's current 40-day items rather than forecast40Days, along
                    // with the shown city name.
                    b.putParcelableArrayList("data", ArrayList(dayFor40Adapter?.items))
                    b.putString("city", binding.tvCity.text.toString())
                    ToastUtils.startActivity(this,b, WeatherDetailActivity::class.java)
                }
                "40日天气" ->{
                    val b = Bundle()
                    // Sends the last list seen by the days observer, which stays empty until that
                    // observer first fires.
                    b.putParcelableArrayList("data", ArrayList(forecast40Days))
                    b.putString("city", binding.tvCity.text?.toString() ?: "")
                    ToastUtils.startActivity(this,b, DayFor40Activity::class.java)
                }
            }
        }
    }
    override fun onSkipped() {
    }
    override fun onSuccess(adView: AdItem) {
        //广告加载成功
    }
    override fun onTrigger(adView: AdItem) {
    }

    override fun onLoad(adView: AdItem) {

    }

    override fun onLoadError(adView: AdItem) {
        //广告加载错误
    }
}
