/*
 * Shows a calendar with the chosen day's almanac details. On setup, the calendar's current day is
 * formatted into the date label. The same day, as yyyyMMdd digits, goes to GlobalApi.getHoliday,
 * and its result is posted into the view model's holidayResult. The two observers in initObserver
 * copy every posted result into the detail labels. Picking a day repeats the same request, a month
 * change blanks the labels, and a feed ad is loaded into frameLayout.
 */
package com.soldemex.ssktqfwjc.ui.fragment

import com.solvitec.mjtqssk.databinding.FragmentRiliBinding
import com.belvoro.ewmxns.base.BaseVMFragment
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.soldemex.ssktqfwjc.viewmodel.RiliViewModel
import com.ok.common.api.GlobalApi
import ads.AdListener
import ads.AdItem
import app.weather.ResultHandler
import com.bravanix.ad.mds.utils.AdCallbackHub

class RiliFragment : BaseVMFragment<RiliViewModel, FragmentRiliBinding>() ,
    AdListener {


    override fun initListener() {
        // Each field is zero-padded, so month 3 and day 9 come out as 03 and 09, matching the
        // request key built below.
        val time = String.format(
            "%04d年%02d月%02d日",
            binding.myCalendar.curYear, binding.myCalendar.curMonth,binding.myCalendar.curDay
        )
        binding.tvMytime.text = time
        val model = viewModel
        // Digits only, so month 3 and day 9 end the key in 0309; postValue lets the holiday
        // callback deliver its result from any thread.
        val str =String.format(
            "%04d%02d%02d",
            binding.myCalendar.curYear, binding.myCalendar.curMonth,binding.myCalendar.curDay
        )
        // 节假日结果交给 ViewModel
        GlobalApi.getHoliday(str) { model.holidayResult.postValue(it) }
        //加载信息流广告
        NewGroMoreFeedAdManager(requireActivity(),"YOUR_FEED_AD_ID", binding.frameLayout,36).loadAd()
    }

    override fun initView() {
    }

    override fun lazyLoad() {

        binding.myCalendar.setOnCalendarSelectListener { calendar, isClick ->
            val time = String.format(
                "%04d年%02d月%02d日",
                calendar.year, calendar.month,calendar.day
            )
            binding.tvMytime.text = time
            // Clears the previous day's result until the new request answers.
            binding.tvLastDay.text = ""
            val model = viewModel
            val str =String.format(
                "%04d%02d%02d",
                calendar.year, calendar.month,calendar.day
            )
            // Each selection issues its own request; if several answer, holidayResult keeps
            // whichever value is posted last.
            GlobalApi.getHoliday(str) { model.holidayResult.postValue(it) }
        }
        // The hub's select handler replaces the lambda above; it also shows the calendar's
        // interstitial.
        binding.myCalendar.setOnCalendarSelectListener(AdCallbackHub(this, 22))
        // Blanks the date and day labels; only a later selection or result fills them again.
        binding.myCalendar.setOnMonthChangeListener{ _, _ ->
            binding.tvMytime.text = ""
            binding.tvLastDay.text = ""
        }
    }

    override fun initObserver() {

        // Runs on the main thread for every posted result and fills six labels from its fields.
        viewModel.holidayResult.observe(this){
            binding.tvLastDay.text = it.day
            binding.tvGongliTt.text = it.gongli
            binding.tvNongli.text = it.nongli
            binding.tvWxLishi.text = it.wuxing
            binding.tvTqLishi.text = it.yiji
            binding.tvYjLishi.text = it.weather
        }
        // The day's other labels are filled from the same result.
        val labels = ResultHandler(this, 9)
        // Registered after the first observer, so every result reaches both.
        viewModel.holidayResult.observe(this) { labels(it) }
    }
    /**
     * Every AdListener callback in this class is empty, so ad events change nothing on this
     * screen.
     */
    override fun onAdShow(adView: AdItem) {
        //广告曝光触发
    }

    override fun onAdClick(adView: AdItem) {
        //广告点击触发
    }

    override fun onAdClose(adView: AdItem) {
        //关闭广告的触发
    }

    override fun onSkipped() {
    }

    override fun onSuccess(adView: AdItem) {
        //广告加载成功
    }

    override fun onLoad(adView: AdItem) {
        //广告开始加载
    }

    override fun onLoadError(adView: AdItem) {
        //广告加载错误
    }

    override fun onTrigger(adView: AdItem) {
        //广告触发
    }
}
