/*
 * Lets the user pick a city from a hot-city grid or from a grid of domestic cities taken from the
 * view model, then records the choice and closes. initData loads a feed ad into frameLayout once.
 * onResume rebuilds both grids and their click listeners each time the screen returns. Taps in
 * both grids go to saveCity, which writes the select_city_name preference, saves a CityItem row,
 * finishes, and then calls InterstitialAdHelper. All AdListener callbacks are empty.
 */
package com.soldemex.ssktqfwjc.ui.activity

import ads.AdListener
import ads.AdItem
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.solvitec.mjtqssk.databinding.ActivityAddCityListBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.soldemex.ssktqfwjc.adapter.DomesticCitiesAdapter
import com.soldemex.ssktqfwjc.adapter.HotCitiesAdapter
import com.soldemex.ssktqfwjc.bean.CityItem
import com.soldemex.ssktqfwjc.viewmodel.AddListViewModel
import location.SpHelper
import org.litepal.LitePal
import app.splash.SearchTextWatcher

class AddCityListActivity : BaseVMActivity<AddListViewModel, ActivityAddCityListBinding>(), AdListener {
    //国内城市适配器
    var domesticCitiesAdapter: DomesticCitiesAdapter? = null
    //热门城市适配器
    var hotCitiesAdapter: HotCitiesAdapter? = null
    override fun initData() {
        NewGroMoreFeedAdManager(
            activity = this@AddCityListActivity,
            nativeId = "YOUR_FEED_AD_ID",
            container = binding.frameLayout,
            isController = false,
            key = 22
        ).loadAd()
    }

    override fun initView() {

    }

    override fun onAdClick(adView: AdItem) {}

    override fun onAdClose(adView: AdItem) {}

    override fun onAdShow(adView: AdItem) {}

    override fun onLoad(adView: AdItem) {}

    override fun onLoadError(adView: AdItem) {}

    override fun onSuccess(adView: AdItem) {}

    override fun onTrigger(adView: AdItem?) {}

    override fun onSkipped() {}


    /**
     * Writes "select_city_name" and saves a CityItem row for a city not saved before.
     */
    private fun saveCity(city: String) {
        // 保存城市
        Log.e("dbg",city+"当前城市")
        SpHelper.instance.putString("select_city_name",city)
        // findAll loads every stored CityItem and compares names. Tapping an already saved city
        // again writes the preference but adds no second row.
        if (LitePal.findAll(CityItem::class.java).none { it.name == city }) CityItem(city).save()
        finish()
        InterstitialAdHelper.showIfEligibleThen(this, 32) {}
    }

    /** The search field's one watcher, registered again on each resume. */
    private val searchWatcher = SearchTextWatcher(this, 2)

    /**
     * Runs on every resume, so both adapters are rebuilt each time the screen comes back to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        //显示热门城市
        setupHotCities()
        //显示国内城市
        setupDomesticCities()
        // Removing the watcher first means it stays registered only once, however many times
        // onResume runs. Removing a watcher that was never added does nothing.
        binding.editContent.removeTextChangedListener(searchWatcher)
        binding.editContent.addTextChangedListener(searchWatcher)
        binding.tvQuxiao.setOnClickListener {
            finish()
        }
    }

    //显示国内城市的方法
    fun setupDomesticCities() {
        domesticCitiesAdapter = DomesticCitiesAdapter()
        // Shows the first 100 entries of viewModel.cities. subList needs at least 100 entries
        // there, or it throws IndexOutOfBoundsException.
        domesticCitiesAdapter!!.submitList(viewModel.cities.subList(0,100))
        binding.recyGuomei.layoutManager = GridLayoutManager(this, 3)
        binding.recyGuomei.adapter = domesticCitiesAdapter
         domesticCitiesAdapter?.setOnItemClickListener { adapter, view, position ->
             saveCity(adapter.items[position].name)
         }
}

    //显示热门城市的方法
    fun setupHotCities() {
        // The three-argument calls leave isAdd at its default of false.
        val listcities = listOf(
            CityItem("北京市", false, false),
            CityItem("上海市", false, false),
            CityItem("广州市", false, false),
            CityItem("深圳市", false, false),
            CityItem("武汉市", false, false),
            CityItem("南京市", false, false),
            CityItem("杭州市", false, false),
            CityItem("重庆市", false, false),
            CityItem("南京市", false, false)
        )

        hotCitiesAdapter = HotCitiesAdapter()
        hotCitiesAdapter!!.submitList(listcities)
        binding.recyRemen.layoutManager = GridLayoutManager(this, 3)
        binding.recyRemen.adapter = hotCitiesAdapter
        // adapter.items[position] reads the tapped CityItem from the list submitted just above.
        hotCitiesAdapter?.setOnItemClickListener { adapter, view, position ->
            saveCity(adapter.items[position].name)
            }
        }
    }
