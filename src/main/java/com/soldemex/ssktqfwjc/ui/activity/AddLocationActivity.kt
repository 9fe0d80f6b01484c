/*
 * Shows the saved cities and lets the user choose one, add another through AddCityListActivity, or
 * use the current location. If coarse location is already granted, initData starts a location
 * request at once. initData also loads all CityItem rows into the list and requests an
 * interstitial and a feed ad. initListener wires the buttons; the location button asks for
 * permission and, after a denial marked dontAskAgain, shows a tip dialog and a
 * LocationPermissionDialog. requestLocation asks GPS and network for one fix each and falls back
 * to the last known fix. It reports through ResultHandler, passing null after a 10 second timeout
 * or a SecurityException.
 */
package com.soldemex.ssktqfwjc.ui.activity

import ads.AdListener
import ads.AdItem
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.solvitec.mjtqssk.R
import com.solvitec.mjtqssk.databinding.ActivityAddLocationBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.soldemex.ssktqfwjc.adapter.AddCitiesAdapter
import com.soldemex.ssktqfwjc.bean.CityItem
import com.soldemex.ssktqfwjc.dialog.PermissoTipDialog
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import location.LocationOnceListener
import location.SpHelper
import org.litepal.LitePal
import permissions.PermissionIntents
import permissions.PermissionUtils
import app.weather.ResultHandler
import app.dialog.LocationPermissionDialog
import permissions.permissionIntent

class AddLocationActivity : BaseVMActivity<AddLocationViewModel, ActivityAddLocationBinding>(), AdListener {

    private var permissionTipDialog: PermissoTipDialog? = null
    private var addCitiesAdapter: AddCitiesAdapter? = null
    var city: String? = null

    override fun initData() {
        if (PermissionIntents.hasPermissions(this, PermissionUtils.permissionsOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            requestLocation()
        }
        addCitiesAdapter = AddCitiesAdapter()
        val mutableList = LitePal.findAll(CityItem::class.java)
        // With no stored rows, the list gets neither data nor this adapter here.
        if (mutableList.isNotEmpty()) {
            addCitiesAdapter?.submitList(mutableList)
            binding.recyAdd.adapter = addCitiesAdapter
        }
        InterstitialAdHelper.showIfEligibleThen(this, 21) {}
        NewGroMoreFeedAdManager(
            activity = this@AddLocationActivity,
            nativeId = "YOUR_FEED_AD_ID",
            container = binding.fragmentContainer,
            isController = false,
            key = 20
        ).loadAd()
    }


    override fun initView() {
        binding.recyAdd.adapter = addCitiesAdapter
    }

    override fun initListener() {
        binding.headTitle.headBack.setOnClickListener {
            finish()
        }
        binding.tvOpenlocation.setOnClickListener {
            permissionIntent(PermissionUtils.permissionsOf(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                onSuccess = { requestLocation() }
                // The isShowing check stops a repeated tap from opening a second tip dialog while
                // one is visible. When dontAskAgain is false, nothing is shown.
                onFailure = { dontAskAgain ->
                    if (dontAskAgain && permissionTipDialog?.isShowing != true) {
                        permissionTipDialog =
                            PermissoTipDialog(this@AddLocationActivity, supportFragmentManager)
                        permissionTipDialog?.setPermissionMessage(getString(R.string.location_permission_tips))
                        permissionTipDialog?.show()
                        val settingsDialog = LocationPermissionDialog(this@AddLocationActivity)
                        settingsDialog.activity = this@AddLocationActivity
                        settingsDialog.locationName = Manifest.permission.ACCESS_COARSE_LOCATION
                        settingsDialog.show()
                    }
                }
            }
        }
        binding.rvAddCity.setOnClickListener {
            startActivity(Intent(this, AddCityListActivity::class.java))
        }
        // Because of the safe call, the listener is set only if addCitiesAdapter already exists
        // when initListener runs. A tap only writes select_city_name, since the city is already a
        // stored row.
        addCitiesAdapter?.setOnItemClickListener { adapter, view, position ->
            SpHelper.instance.putString("select_city_name", adapter.items[position].name)
            finish()
        }
        binding.rvAddCityTitle.setOnClickListener {
            startActivity(Intent(this, AddCityListActivity::class.java))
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

    private fun requestLocation() {
        Log.e("dbg","开始获取")
        val resultHandler = ResultHandler(this, 8)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // One listener is registered with both providers, and a single removeUpdates call removes
        // it from both.
        val listener = LocationOnceListener(locationManager, resultHandler)
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestSingleUpdate(
                    LocationManager.GPS_PROVIDER,
                    listener, Looper.getMainLooper()
                )
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    listener, Looper.getMainLooper()
                )
            }
            // 超时后停止定位
            Handler(Looper.getMainLooper()).postDelayed({
                // After 10 s the listener is unregistered and null is reported. With neither
                // provider enabled and no last fix, this is the only result.
                locationManager.removeUpdates(listener)
                resultHandler.invoke(null)
            }, 10000L)
            // Tries the last GPS fix first, then the last network fix. A SecurityException here
            // yields null instead of leaving the outer block.
            val lastLocation: Location? = try {
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e2: SecurityException) {
                null
            }
            // A cached fix is reported at once, and the pending single updates are cancelled.
            if (lastLocation != null) {
                locationManager.removeUpdates(listener)
                resultHandler.invoke(lastLocation)
            }
        } catch (e2: SecurityException) {
            // Reached when a location call throws SecurityException. If the throw comes before
            // postDelayed, no timeout is posted, so this null is the only report.
            resultHandler.invoke(null)
        }
    }

}
