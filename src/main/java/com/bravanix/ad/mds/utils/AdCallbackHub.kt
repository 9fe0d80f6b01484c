/*
 * Routes callbacks from several unrelated libraries through one class, where the integer kind
 * picks the branch taken and fixes what host must hold. Each instance serves one role: the caller
 * passes a host such as a view model, ad bridge, calendar view or fragment, or the single-int
 * constructor allocates a store, map or deque itself. Most listener methods cast host to the type
 * their kind expects and forward the event by calling a caller with a MediationValueSetBuilder
 * payload, posting to LiveData, or resuming a coroutine. Splash listener methods ignore kind and
 * send analytics maps through GlobalApi.sendLog. A cast fails at run time when a method runs on an
 * instance whose host does not match its branch.
 */
package com.bravanix.ad.mds.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import loader.CachedLoader

import keys.CacheKey
import kotlinx.serialization.descriptors.SerialDescriptor


import logging.AdLogger

import android.app.Activity
import android.content.res.AssetManager
import android.util.Log

import app.calendar.CalendarDate
import app.calendar.OnDateSelectedListener

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.solvitec.mjtqssk.databinding.FragmentRiliBinding
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.VerticalCalendarView
import com.valsazo.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.JsonUtil
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBean
import com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import com.soldemex.ssktqfwjc.viewmodel.RiliViewModel
import com.ok.common.api.GlobalApi
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.tencent.mmkv.MMKV

import events.EventListener

import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

import gdt.GdtBannerAdapter
import gdt.GdtFeedAd
import gdt.GdtFullVideoAdapter
import gdt.GdtVideoAd
import gdt.NativeItemAction

import kotlin.jvm.internal.Ref

import gdt.ErrorWrapper
import bridge.BannerAdHolder
import bridge.BannerBridge
import bridge.BridgeLog
import bridge.InterstitialAdHolder
import bridge.InterstitialBridge
import bridge.NativeAdItem
import bridge.NativeEventAd
import bridge.NativeLoadBridge
import gdt.NativeMediaAd
import bridge.RewardBridge

import splash.SplashEventListener

import kotlin.coroutines.Continuation

import ads.AdItem
import ads.AdLoader
import ads.AdType
import ads.EventCounter
import action.ActionHandler
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import memory.MemoryStore
import app.observer.LiveDataObserver
import pool.PooledEntry
import store.StoreLoader
import text.CharTable

/**
 * Shared callback object; [kind] selects which role is active and how [host] is interpreted.
 */
class AdCallbackHub(@JvmField val kind: Int, unused: Boolean) : Callback<Any?>, ModelLoaderFactory,
    AssetFetcherFactory, RequestManagerTreeNode, EventListener, SplashEventListener, OnDateSelectedListener,
    NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener,
    ApiCallback, NativeADUnifiedListener, UnifiedInterstitialADListener {

    /**
     * Holds the role's target object; every method that uses it casts without checking, so its
     * runtime type must match what the kind's branch expects.
     */
    @JvmField
    var host: Any? = null

    /**
     * Used for every role whose host comes from the caller. For example, showSelectedDate passes a
     * RiliViewModel with kind 22, which reaches the RiliViewModel branches of onSuccess and
     * onFailure.
     */
    constructor(host: Any?, kind: Int) : this(kind, false) {
        this.host = host
    }

    // Roles 7, 8 and 9 (and the loader cache role) allocate their own backing object.
    constructor(kind: Int) : this(kind, false) {
        // Any kind other than 7, 8 or 9 gets a ModelCache, including kinds whose methods later
        // cast host to something else. Those kinds must use the two-argument constructor instead.
        when (kind) {
            // Kind 7 pairs with build(): its else branch wraps this MemoryStore in a StoreLoader.
            7 -> host = MemoryStore(9)
            // Kind 8 backs getCachedValue, which reads this map as descriptor to inner map of
            // keys; it starts empty, so lookups return null until entries are added to host.
            8 -> host = ConcurrentHashMap<Any, Any>(16)
            9 -> {
                // Touches the table so its class is initialised.
                val chars = CharTable.chars
                // Kind 9 backs recycleItem, which offers cleared entries onto this deque; the
                // capacity hint of 0 still lets it grow as items arrive.
                host = ArrayDeque<Any?>(0)
            }
            else -> host = ModelCache(7)
        }
    }

    /**
     * Holds a lazily created shared instance of kind 0 whose host is the default MMKV store.
     */
    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance outside the lock sees the fully
         * built object, including its host.
         */
        @Volatile
        @JvmField
        var instance: AdCallbackHub? = null

        @JvmStatic
        fun getInstance(): AdCallbackHub = instance ?: synchronized(AdCallbackHub::class.java) {
            instance ?: AdCallbackHub(0, false).also {
                // host is set before instance is published, so no reader sees the shared object
                // with a null host.
                it.host = MMKV.defaultMMKV()
                Gson()
                instance = it
            }
        }
    }

    private fun ignoreAdStatus() {
    }

    private fun ignoreAdEvent() {
    }

    private fun ignoreAdSignal() {
    }

    private fun ignoreAdNotice() {
    }

    private fun ignoreAdUpdate() {
    }

    private fun logAdLoadError(error: AdError) {
    }

    private fun logAdShowError(error: AdError) {
    }

    private fun logAdRenderError(error: AdError) {
    }

    private fun releaseSplash() {
    }

    private fun prepareSplash() {
    }

    private fun prepareBanner() {
    }

    private fun cleanupAd() {
    }

    private fun resetState() {
    }

    private fun refreshState() {
    }

    private fun logAdClickError(error: AdError) {
    }

    private fun clearCache() {
    }

    private fun setStatus(n: Int) {
    }

    /**
     * Moves the calendar to newDate. indexDate changes on every call, but selectedDate changes
     * only when select mode is 0, the change is automatic, or newDate already equals the
     * selection. In other modes, moving the view leaves the user's choice alone. Kind 11 expects a
     * CalendarView host, and any other kind a VerticalCalendarView.
     */
    fun updateSelectedDate(newDate: CalendarDate, isAuto: Boolean) {
        when (kind) {
            11 -> {
                val cv = host as CalendarView
                val config = cv.delegate
                config.indexDate = newDate
                if (config.selectMode == 0 || isAuto || newDate == config.selectedDate) {
                    cv.delegate.selectedDate = newDate
                }
                val selectYearValue = newDate.year
                val current = cv.delegate
                // Converts the date to a month-page index counted from the first shown month. With
                // a year two after minYear, month 5 and minYearMonth 1, this gives 2 * 12 + 5 - 1
                // = 28. It reads indexDate, just set to newDate, so the index matches the new
                // date.
                val position = (selectYearValue - current.minYear) * 12 + current.indexDate.month - current.minYearMonth
                cv.weekPager.redraw()
                // Passing false makes the jump immediate, without a scroll animation;
                // updateSelected then refreshes the selection on the pager.
                cv.monthPager.setCurrentItem(position, false)
                cv.monthPager.updateSelected()
                if (cv.parentLayout != null) {
                    val latest = cv.delegate
                    if (latest.selectMode == 0 || isAuto || latest.indexDate == latest.selectedDate) {
                        val weekStart = cv.delegate.weekStart
                    }
                }
            }
            else -> {
                val cv = host as VerticalCalendarView
                val config = cv.delegate
                config.indexDate = newDate
                if (config.selectMode == 0 || isAuto || newDate == config.selectedDate) {
                    cv.delegate.selectedDate = newDate
                }
                // The vertical view has no pager index to compute; its month list refreshes its
                // selection in place.
                val current = cv.delegate
                val curYear = current.minYear
                val curMonth = current.indexDate.month
                cv.weekPager.redraw()
                cv.monthList.updateSelected()
                if (cv.parentLayout != null) {
                    val latest = cv.delegate
                    if (latest.selectMode == 0 || isAuto || latest.indexDate == latest.selectedDate) {
                        val weekStart = cv.delegate.weekStart
                    }
                }
            }
        }
    }

    /**
     * Returns an entry to the kind-9 pool. It is synchronized on this hub because ArrayDeque is
     * not thread-safe, so concurrent recycles cannot corrupt it; any other access to the deque has
     * to lock the same hub.
     */
    @Synchronized
    fun recycleItem(item: PooledEntry) {
        // data and owner are cleared before the entry goes back, so a pooled entry keeps no
        // reference to its last contents or owner.
        item.data = null
        item.owner = null
        val poolDeque = host as ArrayDeque<PooledEntry>
        poolDeque.offer(item)
    }

    /**
     * Reports a closed splash ad. ocode comes from stored preferences with a default of 0, and the
     * ad-source id, show id and ecpm come from the showEcpm record of the ad's mediation manager.
     */
    override fun onSplashClosed(csjSplashAd: CSJSplashAd, adUnitId: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        // The keys are distinct, so mapOf keeps every pair in this order. seq takes a new value
        // from EventCounter for each event, and time is the current epoch milliseconds as text.
        val pairs = arrayOf(
            Pair("type", "B0106"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("placementid", adUnitId),
            Pair("adsourceid", csjSplashAd.mediationManager.showEcpm.slotId),
            Pair("ocode", ocode),
            Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
            Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
            Pair("time", System.currentTimeMillis().toString())
        )
        // The single map is wrapped in a one-element list, the form each splash event in this
        // class sends.
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    /**
     * Retrofit calls onResponse for any HTTP reply, including error statuses, so the coroutine
     * resumes with the whole Response rather than its body, and the resumed code must check the
     * status itself. host must be the Continuation of the suspended call.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val listener = host as Continuation<Any?>
        listener.resumeWith(Result.success(response))
    }

    /**
     * Runs when the hot splash ends. It requests an interstitial through AdLoader with the value
     * 21, hands the result to a show action, and finishes the splash activity at once.
     */
    override fun onSplashFinished() {
        val doneAction = ActionHandler(17)
        val activity: Activity = host as HotSplashActivity
        // holderRef and stateRef are shared boxes: the forwarder and the show action get the same
        // objects, so an ad stored or a flag set by one is seen by the other.
        val holderRef = Ref.ObjectRef<AdItem?>()
        val stateRef = Ref.BooleanRef()
        val callback = AdEventForwarder(holderRef, activity)
        val data = AdLoader.load(activity, 21, AdType.interstitial)
        val handler = InterstitialShowAction(callback, activity, 21, holderRef, stateRef, doneAction)
        // observeForever is not bound to a lifecycle, so the observer keeps receiving updates
        // after finish() below and stays registered until it is removed.
        data.observeForever(LiveDataObserver(handler, 1))
        // finish() runs right after the request without waiting for the interstitial; the show
        // action keeps the activity reference captured above.
        activity.finish()
    }

    /**
     * A transport or conversion failure resumes the same coroutine with the Throwable, so it is
     * thrown at the suspension point of the waiting caller.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        val listener = host as Continuation<Any?>
        listener.resumeWith(failure)
    }

    /**
     * Same event shape and field sources as onSplashClosed, with its own type code.
     */
    override fun onSplashShown(csjSplashAd: CSJSplashAd, adUnitId: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        val pairs = arrayOf(
            Pair("type", "B0103"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("placementid", adUnitId),
            Pair("adsourceid", csjSplashAd.mediationManager.showEcpm.slotId),
            Pair("ocode", ocode),
            Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
            Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
            Pair("time", System.currentTimeMillis().toString())
        )
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    /**
     * Unlike the other splash events, ocode arrives as a parameter instead of being read from
     * preferences. An extra data field holds the mediation SDK name passed through
     * JsonUtil.parseStringToJsonWithMsg.
     */
    override fun onSplashLoaded(csjSplashAd: CSJSplashAd, adUnitId: String, ocode: Int) {
        val pairs = arrayOf(
            Pair("type", "B0102"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("placementid", adUnitId),
            Pair("adsourceid", csjSplashAd.mediationManager.showEcpm.slotId),
            Pair("ocode", ocode),
            Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
            Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
            Pair("time", System.currentTimeMillis().toString()),
            Pair("data", JsonUtil.parseStringToJsonWithMsg(csjSplashAd.mediationManager.showEcpm.sdkName))
        )
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    /**
     * Click event with the same fields and sources as onSplashShown, under its own type code.
     */
    override fun onSplashClicked(csjSplashAd: CSJSplashAd, adUnitId: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        val pairs = arrayOf(
            Pair("type", "B0104"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("placementid", adUnitId),
            Pair("adsourceid", csjSplashAd.mediationManager.showEcpm.slotId),
            Pair("ocode", ocode),
            Pair("showid", csjSplashAd.mediationManager.showEcpm.requestId),
            Pair("ecpm", csjSplashAd.mediationManager.showEcpm.ecpm),
            Pair("time", System.currentTimeMillis().toString())
        )
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    /**
     * Two-level lookup in the kind-8 map: the outer key is the descriptor and the inner key the
     * CacheKey. It returns null when the descriptor has no entry, the key is absent, or the stored
     * value is null, and callers cannot tell these cases apart.
     */
    fun getCachedValue(descriptor: SerialDescriptor, key: CacheKey): Any? {
        val cache = host as ConcurrentHashMap<SerialDescriptor, Map<CacheKey, Any?>>
        return cache[descriptor]?.get(key)
    }

    /**
     * Kind 5 needs an AssetManager host and kind 6 a ModelCache. Every other kind falls to
     * StoreLoader, which needs a MemoryStore, as set up for kind 7.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader {
        return when (kind) {
            // this is passed as the AssetFetcherFactory, so the loader gets its fetchers from
            // buildFetcher below.
            5 -> AssetUriLoader(host as AssetManager, this)
            6 -> CachedLoader(host as ModelCache, 1)
            else -> StoreLoader(host as MemoryStore)
        }
    }

    /**
     * Forwards clicks by kind. The feed ad notifies directly, the banner adapter calls its mGMAd,
     * and the bridge roles call their caller with the same click code. Every unlisted kind lands
     * in the NativeEventAd branch, so host must be one of these types for the given kind.
     */
    override fun onADClicked() {
        when (kind) {
            17 -> {
                val feed = host as GdtFeedAd
                feed.notifyOnClickAd()
            }
            18 -> {
                val mGMAd = (host as GdtBannerAdapter).mGMAd
                // mGMAd is nullable; with no ad object the click is dropped without error.
                mGMAd?.call(1009, null, Void::class.java)
            }
            23 -> {
                AdLogger.log("onADClicked ")
                val holder = (host as BannerBridge).adHolder
                // Both adHolder and its caller may be null; the safe calls then drop the event
                // without error.
                holder?.caller?.call(60004, null, Void::class.java)
            }
            26 -> {
                AdLogger.log("onADClicked")
                (host as NativeAdItem).caller?.call(60004, null, Void::class.java)
            }
            28 -> {
                AdLogger.log("onADClicked")
                (host as InterstitialBridge).adHolder?.caller?.call(60004, null, Void::class.java)
            }
            else -> {
                AdLogger.log("onADClicked")
                (host as NativeEventAd).caller?.call(60004, null, Void::class.java)
            }
        }
    }

    /**
     * Close forwarding covers only the banner adapter and the banner bridge. Any other kind,
     * including 17 and 26, is treated as having an InterstitialBridge host.
     */
    override fun onADClosed() {
        when (kind) {
            18 -> {
                val mGMAd = (host as GdtBannerAdapter).mGMAd
                mGMAd?.call(1014, null, Void::class.java)
            }
            23 -> {
                AdLogger.log("onADClosed ")
                val holder = (host as BannerBridge).adHolder
                holder?.caller?.call(60006, null, Void::class.java)
            }
            else -> {
                AdLogger.log("onADClose")
                (host as InterstitialBridge).adHolder?.caller?.call(60006, null, Void::class.java)
            }
        }
    }

    override fun onADError(error: AdError?) {
    }

    /**
     * Handles the feed and native kinds, while onADExposure below handles the banner and
     * interstitial kinds; bridge callers get the same code from both.
     */
    override fun onADExposed() {
        when (kind) {
            17 -> {
                val feed = host as GdtFeedAd
                feed.notifyOnShowAd()
            }
            26 -> {
                AdLogger.log("onADExposed")
                (host as NativeAdItem).caller?.call(60009, null, Void::class.java)
            }
            else -> {
                AdLogger.log("onADExposed")
                (host as NativeEventAd).caller?.call(60009, null, Void::class.java)
            }
        }
    }

    override fun onADExposure() {
        when (kind) {
            18 -> {
                val mGMAd = (host as GdtBannerAdapter).mGMAd
                mGMAd?.call(1008, null, Void::class.java)
            }
            23 -> {
                AdLogger.log("onADExposure ")
                val holder = (host as BannerBridge).adHolder
                holder?.caller?.call(60009, null, Void::class.java)
            }
            else -> {
                AdLogger.log("onADExposure")
                (host as InterstitialBridge).adHolder?.caller?.call(60009, null, Void::class.java)
            }
        }
    }

    /**
     * Same three-way split as onADClosed with its own codes: kinds other than 18 and 23 need an
     * InterstitialBridge host.
     */
    override fun onADLeftApplication() {
        when (kind) {
            18 -> {
                val mGMAd = (host as GdtBannerAdapter).mGMAd
                mGMAd?.call(1016, null, Void::class.java)
            }
            23 -> {
                AdLogger.log("onADLeftApplication ")
                val holder = (host as BannerBridge).adHolder
                holder?.caller?.call(60012, null, Void::class.java)
            }
            else -> {
                AdLogger.log("onADLeftApplication")
                (host as InterstitialBridge).adHolder?.caller?.call(60012, null, Void::class.java)
            }
        }
    }

    /**
     * Wraps a batch of native ads in NativeAdItem objects and sends them to the load bridge's
     * caller in one call. It does not check kind, so host must be a NativeLoadBridge whenever this
     * runs. A null list or a null caller drops the batch, while an empty list still sends an empty
     * item list.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        AdLogger.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
        val loadBridge = host as NativeLoadBridge
        if (loadBridge.caller != null && list != null) {
            val builder = MediationValueSetBuilder.create()
            val items = ArrayList<NativeAdItem>(list.size)
            for (adData in list) {
                // Each item starts unshown and gets its own NativeItemAction bound to that item.
                val item = NativeAdItem()
                item.shown = false
                item.action = NativeItemAction(item, 5)
                item.adData = adData
                items.add(item)
            }
            builder.add(50015, items)
            loadBridge.caller.call<Any>(60000, builder.build(), null)
        }
    }

    /**
     * Does not check kind, so any instance that receives this must have an InterstitialBridge
     * host.
     */
    override fun onADOpened() {
        AdLogger.log("onADOpened")
        (host as InterstitialBridge).adHolder?.caller?.call(60011, null, Void::class.java)
    }

    /**
     * Handles a loaded ad for banner adapter hosts, banner bridge hosts and, by default,
     * interstitial bridge hosts.
     */
    override fun onADReceive() {
        when (kind) {
            18 -> {
                val adapter = host as GdtBannerAdapter
                // callbackReported is shared with onNoAD, so only the first of success or failure
                // reaches the custom loader, and later calls do nothing.
                if (!adapter.callbackReported) {
                    adapter.callbackReported = true
                    val bannerView = adapter.bannerView
                    val request = adapter.loadRequest
                    if (bannerView != null) {
                        // With client bidding the price is the view's ecpm, with 0 or below
                        // reported as 0.0: -1 becomes 0.0 and 350 becomes 350.0. With multi
                        // bidding only the ecpm level is passed. Neither applies when bannerView
                        // is null.
                        if (request.customLoader.isClientBidding) {
                            val ecpm = adapter.bannerView.ecpm
                            adapter.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (request.customLoader.isMultiBidding) {
                            adapter.setCpmLevel(adapter.bannerView.ecpmLevel)
                        }
                    }
                    // Success is reported even when bannerView is null, and then no price is set.
                    request.customLoader.notifyAdSuccess(adapter, adapter.mGMAd)
                }
            }
            23 -> {
                AdLogger.log("onADReceive")
                val bannerBridge = host as BannerBridge
                if (bannerBridge.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    val bannerView = bannerBridge.bannerView
                    // Each receive that has a view replaces any earlier holder with a fresh one.
                    // With no view, the old adHolder, possibly null, is sent as it is.
                    if (bannerView != null) {
                        val holder = BannerAdHolder()
                        holder.bannerView = bannerView
                        bannerBridge.adHolder = holder
                    }
                    builder.add(50005, bannerBridge.adHolder)
                    bannerBridge.caller.call<Any>(60008, builder.build(), null)
                }
            }
            else -> {
                AdLogger.log("adn onADReceive")
                val interstitialBridge = host as InterstitialBridge
                if (interstitialBridge.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    // Unlike the banner branch, the interstitial holder is created once and reused
                    // by later receives, so it keeps the interstitialAd read at the first receive.
                    if (interstitialBridge.adHolder == null) {
                        val interstitialAd = interstitialBridge.interstitialAd
                        val holder = InterstitialAdHolder()
                        holder.interstitialAd = interstitialAd
                        interstitialBridge.adHolder = holder
                    }
                    builder.add(50005, interstitialBridge.adHolder)
                    interstitialBridge.caller.call<Any>(60008, builder.build(), null)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Splash error event with no ad or placement fields: only type, sequence, hardware info,
     * format, ocode and time.
     */
    override fun onError(msg: String) {
        val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
        val pairs = arrayOf(
            Pair("type", "B0105"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("ocode", ocode),
            Pair("time", System.currentTimeMillis().toString())
        )
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    /**
     * Reports an API error message to a view model. Kind 21 goes to AddLocationViewModel, and
     * every other kind, including 22 from showSelectedDate, to RiliViewModel. postValue allows
     * calls off the main thread; if several posts arrive before the main thread runs, observers
     * see only the last.
     */
    override fun onFailure(errorMessage: String) {
        when (kind) {
            21 -> {
                val vm = host as AddLocationViewModel
                vm.errorMessage.postValue(errorMessage)
            }
            else -> {
                val vm = host as RiliViewModel
                vm.errorMessage.postValue(errorMessage)
            }
        }
    }

    override fun onFinish() {
    }

    /**
     * Failure path per kind: the banner adapter reports once to its custom loader, the banner
     * bridge hands off to BannerBridge.notifyLoadFailed, and the native load and interstitial
     * bridges send the error wrapped in ErrorWrapper to their caller.
     */
    override fun onNoAD(p0: AdError?) {
        when (kind) {
            18 -> {
                val adapter = host as GdtBannerAdapter
                if (!adapter.callbackReported) {
                    adapter.callbackReported = true
                    // A null error becomes code -1 with a fixed fallback message, so the loader
                    // gets a code and a message in every case.
                    adapter.loadRequest.customLoader.notifyAdFailed(
                        if (p0 != null) p0.errorCode else -1,
                        if (p0 != null) p0.errorMsg else "位置错误"
                    )
                }
            }
            23 -> {
                AdLogger.log("onNoAD adError = " + p0)
                BannerBridge.notifyLoadFailed(host as BannerBridge, p0)
            }
            25 -> {
                AdLogger.log("onNoAD adError = " + p0)
                val loadBridge = host as NativeLoadBridge
                if (loadBridge.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(p0))
                    loadBridge.caller.call<Any>(60001, builder.build(), null)
                }
            }
            else -> {
                AdLogger.log("adnOnError adError = " + p0)
                val interstitialBridge = host as InterstitialBridge
                if (interstitialBridge.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(p0))
                    interstitialBridge.caller.call<Any>(60001, builder.build(), null)
                }
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Kind 20 forwards the reward to the full-video adapter's mGMAd with a true flag and the
     * adapter's stored amount and name, not values from map. Other kinds pass the map itself to
     * the RewardBridge caller. Each branch does nothing when its target is null.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        when (kind) {
            20 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
                val adBridge: MediationBaseAdBridge = host as GdtFullVideoAdapter
                if (adBridge.mGMAd != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(8017, true)
                    builder.add(8018, adBridge.rewardAmount)
                    builder.add(8019, adBridge.rewardName)
                    adBridge.mGMAd.call(1018, builder.build(), Void::class.java)
                }
            }
            else -> {
                BridgeLog.logValue("onReward map = ", map)
                val rewardBridge = host as RewardBridge
                if (rewardBridge.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50010, map)
                    rewardBridge.caller.call(60007, builder.build(), Void::class.java)
                }
            }
        }
    }

    /**
     * Kind 21 posts the weather result directly; other kinds unwrap BaseResult and post only its
     * data. A null result posts null in both branches, and a result of another type fails the
     * cast.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            21 -> {
                val vm = host as AddLocationViewModel
                vm.weatherResult.postValue(result as WeatherResultBean?)
            }
            else -> {
                val vm = host as RiliViewModel
                vm.holidayResult.postValue((result as BaseResult<HolidayResultBean>?)?.getData())
            }
        }
    }

    /**
     * Carries adUnitId as placementid but no ad fields and no ocode, since the method receives
     * only the unit id.
     */
    override fun onTrigger(adUnitId: String) {
        val pairs = arrayOf(
            Pair("type", "B0101"),
            Pair("seq", EventCounter.next(1, "seq")),
            Pair("hardwareinfo", BaseModuleSpUtils.getInstance().getString("hardwareinfo")),
            Pair("adformat", "splash"),
            Pair("placementid", adUnitId),
            Pair("time", System.currentTimeMillis().toString())
        )
        GlobalApi.sendLog(listOf(mapOf(*pairs)))
    }

    override fun onVideoCached() {
    }

    /**
     * Kind 19 only logs under the video ad's tag, while other kinds forward to the NativeMediaAd
     * caller. The other video callbacks follow the same split, and those with no else branch
     * ignore every kind but 19.
     */
    override fun onVideoClicked() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoClicked")
            }
            else -> {
                AdLogger.log("onVideoCompleted")
                (host as NativeMediaAd).caller?.call(60004, null, Void::class.java)
            }
        }
    }

    override fun onVideoCompleted() {
        when (kind) {
            19 -> {
            }
            else -> {
                AdLogger.log("onVideoCompleted")
                (host as NativeMediaAd).caller?.call(60005, null, Void::class.java)
            }
        }
    }

    /**
     * Errors for kind 19 are dropped. Other kinds wrap the error, which may be null, in
     * ErrorWrapper for the caller, and skip it when the caller is null.
     */
    override fun onVideoError(p0: AdError?) {
        when (kind) {
            19 -> {}
            else -> {
                AdLogger.log("onVideoError adError = " + p0)
                val mediaAd = host as NativeMediaAd
                if (mediaAd.caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(p0))
                    mediaAd.caller.call(60010, builder.build(), Void::class.java)
                }
            }
        }
    }

    override fun onVideoInit() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoInit: ")
            }
        }
    }

    override fun onVideoLoaded(p0: Int) {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoLoaded: ")
            }
        }
    }

    override fun onVideoLoading() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoLoading: ")
            }
        }
    }

    override fun onVideoPause() {
        when (kind) {
            19 -> {
            }
            else -> {
                AdLogger.log("onVideoPause")
                (host as NativeMediaAd).caller?.call(60019, null, Void::class.java)
            }
        }
    }

    override fun onVideoReady() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoReady")
            }
        }
    }

    override fun onVideoResume() {
        when (kind) {
            19 -> {
            }
            else -> {
                AdLogger.log("onVideoResume")
                (host as NativeMediaAd).caller?.call(60020, null, Void::class.java)
            }
        }
    }

    override fun onVideoStart() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoStart")
            }
            else -> {
                AdLogger.log("onVideoStart")
                (host as NativeMediaAd).caller?.call(60018, null, Void::class.java)
            }
        }
    }

    override fun onVideoStop() {
        when (kind) {
            19 -> {
                val videoAd = host as GdtVideoAd
                MediationApiLog.i(videoAd.tag, "onVideoStop")
            }
        }
    }

    /**
     * Collects the RequestManager of each descendant fragment of the host fragment, skipping
     * fragments that have none. It returns an empty set, not null, when there are no descendants.
     */
    override fun getDescendants(): MutableSet<*>? {
        val fragment = host as SupportRequestManagerFragment
        val fragments = fragment.getDescendantRequestManagerFragments()
        val managers = HashSet<RequestManager>(fragments.size)
        for (descendant in fragments as Set<SupportRequestManagerFragment>) {
            val requestManager = descendant.requestManager
            if (requestManager != null) {
                managers.add(requestManager)
            }
        }
        return managers
    }

    /**
     * Handles a date pick in three steps. It shows the date in the header, asks GlobalApi for that
     * day's holiday data through a new kind-22 hub bound to the view model, and starts an
     * interstitial load. The load follows the same flow as onSplashFinished, with the fragment as
     * forwarder owner and 35 instead of 21. No activity is finished here.
     */
    override fun showSelectedDate(calendar: CalendarDate) {
        val year = calendar.year
        val month: Int = calendar.month
        val day: Int = calendar.day
        Log.d("Calendar", "选中日期: $year" + "年" + month + "月" + day + "日")
        val fragment = host as RiliFragment
        (fragment.binding as FragmentRiliBinding).tvMytime.setText("%04d年%02d月%02d日".format(calendar.year, calendar.month, calendar.day))
        val viewModel = fragment.viewModel as RiliViewModel
        // The same padding with no separators gives an eight-digit string for the holiday request.
        val dateText = String.format("%04d%02d%02d", calendar.year, calendar.month, calendar.day)
        // The result arrives later in onSuccess or onFailure of that new hub, which post it to the
        // view model's LiveData.
        GlobalApi.getHoliday(dateText, AdCallbackHub(viewModel, 22))

        val activity = fragment.requireActivity()
        val doneAction = ActionHandler(21)
        val holderRef = Ref.ObjectRef<AdItem?>()
        val stateRef = Ref.BooleanRef()
        val callback = AdEventForwarder(holderRef, fragment)
        val data = AdLoader.load(activity, 35, AdType.interstitial)
        val handler = InterstitialShowAction(callback, activity, 35, holderRef, stateRef, doneAction)
        data.observeForever(LiveDataObserver(handler, 1))
    }

    /**
     * Called for the kind-5 AssetUriLoader set up in build(); it creates a fetcher for path under
     * the given manager.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher {
        return AssetPathFetcher(manager, path, 0)
    }

    /**
     * Kind 10 appends the host fragment's own toString, and other kinds keep the default. Only
     * kind 10 needs a fragment host here.
     */
    override fun toString(): String {
        when (kind) {
            10 -> {
                val base = super.toString()
                return "$base{fragment=${host as SupportRequestManagerFragment}}"
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 11 acts only when the date falls in a different year or month from currentDate, or when
     * the month pager sits on the current-month item; otherwise nothing changes. Unlike
     * updateSelectedDate, selectedDate follows only select mode 0 or an automatic change, not an
     * equal date, and the pager is not moved.
     */
    fun applyCalendarSelection(calendarDate: CalendarDate, isAuto: Boolean) {
        when (kind) {
            11 -> {
                val year = calendarDate.year
                val cv = host as CalendarView
                val currentDate = cv.delegate.currentDate
                if (year != currentDate.year || calendarDate.month != currentDate.month
                    || cv.monthPager.getCurrentItem() == cv.delegate.currentMonthItem) {
                    val config = cv.delegate
                    config.indexDate = calendarDate
                    if (config.selectMode == 0 || isAuto) {
                        config.selectedDate = calendarDate
                    }
                    cv.weekPager.updateSelected(calendarDate)
                    cv.monthPager.updateSelected()
                    if (cv.parentLayout != null) {
                        val selectMode = cv.delegate.selectMode
                    }
                }
            }
            else -> {
                val cv = host as VerticalCalendarView
                val config = cv.delegate
                config.indexDate = calendarDate
                if (config.selectMode == 0 || isAuto) {
                    config.selectedDate = calendarDate
                }
                // The week pager receives the date directly, then the month list refreshes its own
                // selection.
                cv.weekPager.updateSelected(calendarDate)
                cv.monthList.updateSelected()
                if (cv.parentLayout != null) {
                    val selectMode = cv.delegate.selectMode
                }
            }
        }
    }
}
