/*
 * Shows a multi-day forecast passed in the intent as a Parcelable Data list under "data", with the
 * "city" extra as the title. initData interleaves ad placeholder rows into that list and hands it
 * to AllList40Adapter. Rows whose isAd is false use type 0 and are bound by TenDayItemBinder; rows
 * whose isAd is true use type 1 and are bound by AdItemBinder. An interstitial is requested
 * whether or not the list arrived.
 */
package com.soldemex.ssktqfwjc.ui.activity

import ads.AdListener
import ads.AdItem
import com.solvitec.mjtqssk.databinding.ActivityDayFor40Binding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import com.soldemex.ssktqfwjc.adapter.AdItemBinder
import com.soldemex.ssktqfwjc.adapter.AllList40Adapter
import com.soldemex.ssktqfwjc.adapter.TenDayItemBinder
import com.soldemex.ssktqfwjc.viewmodel.DayFor40ViewModel

class DayFor40Activity : BaseVMActivity<DayFor40ViewModel, ActivityDayFor40Binding>(), AdListener {
    private var allList40Adapter: AllList40Adapter? = null
    override fun initData() {
          val list =  intent?.extras?.getParcelableArrayList<Data>("data")
        val city =  intent?.extras?.getString("city")
        binding.headTitle.headCenterTitle.text = city

        // Without a data extra, no adapter is created and recy40day is left without one.
        list?.let {
            val adapter =
                AllList40Adapter(mutableListOf())
            adapter.addItemType(0, TenDayItemBinder())

            adapter.addItemType(1, AdItemBinder(adapter, this@DayFor40Activity))

            adapter.onItemViewType { position, items ->
                if (items[position].isAd) 1 else 0
            }

            allList40Adapter = adapter
            val rows = mutableListOf<Data>()

            it.forEachIndexed { index, data ->
                rows.add(data)
                // An ad row follows every fourth item and also the last item. Ten items give ads
                // after indexes 3, 7 and 9, for 13 rows. Eight items give ads after indexes 3 and
                // 7 only, because index 7 passes both tests but gets one ad.
                if ((index + 1) % 4 == 0 || index == it.size - 1) {
                    //每4条数据之后以及列表末尾插入一个广告位（空item 表示广告位）
                    rows.add(
                        Data(
                            "", "", "", "", "", "", "", "广告内容", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", true
                        )
                    )
                }
            }
            adapter.submitList(rows)
            binding.recy40day.adapter = allList40Adapter
        }
        InterstitialAdHelper.showIfEligibleThen(this, 23) {}
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.headTitle.headBack.setOnClickListener {
            finish()
        }
    }

    override fun onAdClick(adView: AdItem) {}

    override fun onAdClose(adView: AdItem) {}

    override fun onAdShow(adView: AdItem) {}

    override fun onLoad(adView: AdItem) {}

    override fun onLoadError(adView: AdItem) {}

    override fun onSuccess(adView: AdItem) {}

    override fun onTrigger(adView: AdItem?) {}

    override fun onSkipped() {}

}
