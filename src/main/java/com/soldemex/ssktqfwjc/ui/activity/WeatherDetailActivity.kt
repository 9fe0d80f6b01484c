/*
 * Shows weather details for a city taken from the intent. The first Data item fills the header
 * views, and up to seven items fill a day list. A feed ad loads into frameLayout, and an
 * interstitial at position 23 loads through the same forwarder and show-action chain as
 * MainActivity.loadInterstitialAd, but with no used flag checked. The AdListener callbacks are all
 * empty.
 */
package com.soldemex.ssktqfwjc.ui.activity

import action.ActionHandler
import listener.ViewClickListener
import com.solvitec.mjtqssk.R
import com.solvitec.mjtqssk.databinding.ActivityWeatherDetailBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import com.soldemex.ssktqfwjc.adapter.DetailAdapter
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import ads.AdItem
import ads.AdListener
import ads.AdLoader
import ads.AdType
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import kotlin.jvm.internal.Ref
import app.observer.LiveDataObserver
import listener.ItemClickListener

class WeatherDetailActivity : BaseVMActivity<AddLocationViewModel, ActivityWeatherDetailBinding>() ,AdListener{


    /**
     * Stays null when the intent has no "data" list. initListener uses a safe call, so the item
     * click listener is attached only if this is set when initListener runs.
     */
    var detailAdapter : DetailAdapter? = null

    override fun initView() {

    }

    override fun initData() {
        // Missing extras give null for both values, so the title is cleared and neither the header
        // nor the list is bound.
        val data = intent?.extras?.getParcelableArrayList<Data>("data")
        val simple = intent?.extras?.getString("city")

        binding.headTitle.headCenterTitle.text=simple

        // An empty list binds no day.
        data?.firstOrNull()?.let {
            bindWeatherData(it)
        }
        if (data != null) {
            detailAdapter = DetailAdapter()
            // At most the first seven days, as a copy.
            detailAdapter!!.submitList(data.take(7))
            binding.dateRecyclerView.adapter = detailAdapter
        }

    // The feed ad is placed in frameLayout, with 20 passed as the last argument.
    NewGroMoreFeedAdManager(this, "YOUR_FEED_AD_CODE_ID", binding.frameLayout, 20).loadAd()

        // 转发器与展示动作共用同一个引用
        val sspId = Ref.ObjectRef<AdItem?>()
        // This interstitial is requested on every initData; no flag limits it as it is in
        // MainActivity.
        AdLoader.load(this, 23, AdType.interstitial)
            .observeForever(
                LiveDataObserver(
                    InterstitialShowAction(
                        forwarder = AdEventForwarder(
                            host = this,
                            sspId = sspId
                        ),
                        activity = this,
                        position = 23,
                        currentAd = sspId,
                        shownFlag = Ref.BooleanRef(),
                        fallback = ActionHandler(20)
                    ),
                    1
                )
            )
    }
    /**
     * Fills the header from one day's Data; for example tem1 "25" gives "25°C" in both tvWeaC and
     * dayTem. An image code not listed in the when blocks leaves that icon as it already was.
     */
    fun bindWeatherData(data: Data) {
        val weatherData: Data = data

        val ivDay = binding.ivDay
        val ivNight = binding.ivNight


        binding.tvWeaC.text="${weatherData.tem1}°C"
        binding.tvHumidity.text="湿度${weatherData.humidity}"
        binding.tvWin.text=weatherData.win
        binding.tvAirLevel.setText("空气${weatherData.air_level}${weatherData.air}")
        binding.tvNightTemp.text="${weatherData.tem2}°C"
        binding.dayTem.text="${weatherData.tem1}°C"
        when (weatherData.wea_day_img) {
            "bingbao" -> ivDay.setImageResource(R.mipmap.bingbao)
            "wu" -> ivDay.setImageResource(R.mipmap.wumai)
            "yu" -> ivDay.setImageResource(R.mipmap.yu)
            "lei" -> ivDay.setImageResource(R.mipmap.leiyu)
            "xue" -> ivDay.setImageResource(R.mipmap.xue)
            "yin" -> ivDay.setImageResource(R.mipmap.yin)
            "yun" -> ivDay.setImageResource(R.mipmap.yuntian)
            "qing" -> ivDay.setImageResource(R.mipmap.qingtian_day)
            "shachen" -> ivDay.setImageResource(R.mipmap.feisha)
        }
        // Same mapping as the day icon except "qing", which uses qingtian_moon in place of
        // qingtian_day.
        when (weatherData.wea_night_img) {
            "bingbao" -> ivNight.setImageResource(R.mipmap.bingbao)
            "wu" -> ivNight.setImageResource(R.mipmap.wumai)
            "yu" -> ivNight.setImageResource(R.mipmap.yu)
            "lei" -> ivNight.setImageResource(R.mipmap.leiyu)
            "xue" -> ivNight.setImageResource(R.mipmap.xue)
            "yin" -> ivNight.setImageResource(R.mipmap.yin)
            "yun" -> ivNight.setImageResource(R.mipmap.yuntian)
            "qing" -> ivNight.setImageResource(R.mipmap.qingtian_moon)
            "shachen" -> ivNight.setImageResource(R.mipmap.feisha)
        }
    }

    override fun initListener() {
        // Back clicks go to a ViewClickListener made with this activity and 6.
        binding.headTitle.headBack.setOnClickListener(ViewClickListener(this, 6))

         detailAdapter?.setOnItemClickListener(ItemClickListener(this, 13))

    }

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

    }

    override fun onAdClick(adView: AdItem) {

    }

    override fun onSkipped() {
    }

}
