/*
 * Starts the ad SDK and wires every ad callback into remote event logging, all from the single
 * entry point initsdk, which an Activity calls. It first reads ad_config.json from the app assets
 * and pushes the video and interstitial placement lists into AdShowConfig. It then either reports
 * success at once, if TTAdSdk is already initialized, or builds a mediation-enabled TTAdConfig and
 * starts the SDK, with the outcome routed through a local SdkInitListener. Finally it registers
 * three listeners with AdListenerRegistry: one for AdItem ads, one for native feed ads and one for
 * express banners. Each callback that reports becomes a one-element list of maps sent through
 * GlobalApi.sendLog. Every such record carries a type code, a value from EventCounter.next(1,
 * "seq"), the stored "hardwareinfo" string and a millisecond timestamp.
 */
package com.valsazo.http.base.tool.lib_hlyj_base

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.google.gson.Gson
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseAppConstans
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import com.valsazo.http.base.tool.lib_hlyj_base.utils.JsonUtil
import com.bravanix.ad.mds.ben.AdIds
import com.bravanix.ad.mds.ben.Cfs
import com.ok.common.api.GlobalApi
import com.tencent.mmkv.MMKV
import ads.AdItem
import ads.AdListener
import ads.EventCounter
import ads.AdListenerRegistry
import ads.AdShowConfig
import ads.AdType
import ads.SdkInitListener
import ads.SdkStartCallback
import cache.CacheHelper
import cache.fillCacheInitially
import cache.handleInterstitialPopShow
import cache.handleRewardPopShow
import listener.BannerAdListener
import listener.FeedAdListener
import logging.DebugLog

/**
 * Holds no fields, so all work happens inside initsdk and the listener objects it builds. Calling
 * initsdk again reads the config again, sets the ID lists again and calls each AdListenerRegistry
 * setup method again.
 */
object ProductEnvConstance {
    /**
     * activity supplies the AssetManager for ad_config.json and is also the context given to
     * AdShowConfig and TTAdSdk.init. callback, when non-null, only learns whether init worked; a
     * null callback still lets the failure record go out. The steps run in a fixed order: listener
     * object, AdShowConfig context, placement IDs, SDK init or shortcut, then the three event
     * listeners.
     */
    fun initsdk(activity: Activity, callback: BaseApplication.SDKInitCallback? = null) {
        // Cfs carries the debug flag and the app id. Only the branch that builds a new TTAdConfig
        // reads them, so they have no effect when the SDK is already initialized.
        val cfs = Cfs(BaseAppConstans.DEBUG, "your_gromore_app_id")
        // 1. 创建一个初始化监听器
        val sdkInitListener: SdkInitListener = object : SdkInitListener {
            // Passes code and msg to callback first, then sends a failure record. msg goes raw
            // into "data" here, while the listener error paths below wrap their text with
            // JsonUtil.parseStringToJsonWithMsg.
            override fun onFailed(code: Int, msg: String) {
                Log.e("initsdk", "SDK初始化onFailed")
                callback?.onInitFailed(code, msg)
                // "hardwareinfo" is read from BaseModuleSpUtils each time a callback runs, not
                // once at init. A value stored after initsdk returns therefore still reaches later
                // records.
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                // The record's seq comes from the same EventCounter.next(1, "seq") call used by
                // every ad event below, so failure records and ad records draw from one counter.
                val mapl =  mapOf(
                    "type" to "B9901",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "time" to System.currentTimeMillis().toString(),
                    "data" to msg,
                )
                val list = listOf(mapl)
                // sendLog takes a list, but each callback builds and sends a single-element list,
                // so records are never batched here.
                GlobalApi.sendLog(list)
            }

            // Success only notifies callback; unlike failure, no log record is sent for a
            // successful init.
            override fun onSuccess() {
                Log.e("initsdk", "SDK初始化onSuccess")
                callback?.onInitSuccess()
            }
        }

        // 2. 初始化 AdShowConfig 的 context
        AdShowConfig.setContext(activity)

        // 3. 加载 ad_config.json 文件
        val jsonStringBuilder = StringBuilder()
        // forEachLine strips line terminators, so the lines are joined with nothing between them;
        // JSON does not need the breaks. use closes the stream even if reading throws. A missing
        // asset makes open throw out of initsdk before any SDK setup runs.
        activity.assets.open("ad_config.json").bufferedReader().use { reader ->
            reader.forEachLine { line ->
                jsonStringBuilder.append(line)
            }
        }
        val jsonString = jsonStringBuilder.toString()
        // The full config text is logged only when DebugLog.enabled is set.
        if (DebugLog.enabled) {
            Log.e("qin", "ad_config: $jsonString")
        }
        // 4. 解析 JSON 并设置 ID
        val gson = Gson()
        // A malformed file makes Gson throw and abort initsdk before the SDK is touched. An empty
        // file makes fromJson return null, which fails the non-null AdIds declaration at once.
        val adIds: AdIds = gson.fromJson(jsonString, AdIds::class.java)
        val idsfi = adIds.getIds()
        // The ID lists are set before the SDK branch, so both the already-initialized path and a
        // fresh start see the same placements.
        AdShowConfig.setVideoShowIds(idsfi.videos)
        AdShowConfig.setCpShowIds(idsfi.chapins)

        ///gromore初始化
        if (TTAdSdk.isInitSuccess()) {
            // If TTAdSdk is already initialized, the listener's onSuccess runs synchronously, so
            // callback fires before initsdk returns and init and start are skipped. Settings built
            // in the other branch, such as debug mode and the channel, then never reach the SDK in
            // this call.
            Log.i("qin", "isInitSuccess")
            // 如果SDK已初始化，可以直接回调成功
            sdkInitListener.onSuccess()
            // The initial cache fill is started only on this already-initialized path, and it runs
            // with itemCount = 0.
            CacheHelper.getInstance().fillCacheInitially(itemCount = 0)
        } else {
            // 如果SDK未初始化，则执行初始化
            // 创建 TTAdConfig.Builder
            val builder = TTAdConfig.Builder()

            // 设置基础参数
            builder.appId(cfs.gromoreAppId)  // 设置您的App ID
            builder.useMediation(true)    // 启用聚合功能
            builder.directDownloadNetworkType(2, 3, 4, 5, 6)  // 设置允许直接下载的网络类型
            // Multi-process support is switched on in the config passed to TTAdSdk.init below.
            builder.supportMultiProcess(true)  // 支持多进程

            // 设置调试模式
            builder.debug(cfs.debug)

            // 创建 MediationConfig 并设置渠道号
            val mediationBuilder = MediationConfig.Builder()

            // 设置渠道号
            val channelID = MMKV.defaultMMKV().getString("channelId_get", "")
            // A missing "channelId_get" key gives an empty channel.
            val userInfo = MediationConfigUserInfoForSegment().apply {
                setChannel(channelID)
            }
            // 6. 构建 MediationConfig 并设置给主 Builder
            builder.setMediationConfig(mediationBuilder.setMediationConfigUserInfoForSegment(userInfo).build())

            // 初始化 SDK 并启动
            TTAdSdk.init(activity, builder.build())
            // start runs after init and gets the same listener wrapped in SdkStartCallback. The
            // outcome arrives only through onSuccess or onFailed above; initsdk does not wait for
            // it before registering the event listeners.
            TTAdSdk.start(SdkStartCallback(sdkInitListener))
        }

        // 5. 设置全局广告事件监听器
        AdListenerRegistry.setupLoadListener(object : AdListener {
            // The AdItem listener is registered whether or not init has finished or worked. Click
            // records take adsourceid, showid and ecpm from the AdItem accessors and have no
            // ocode.
            override fun onAdClick(adView: AdItem) {
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0103",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "adsourceid" to adView.adSourceId(),
                    "showid" to adView.showId(),
                    "ecpm" to adView.ecpm(),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            // Close records carry the same fields as click records; only the type code B0106
            // differs.
            override fun onAdClose(adView: AdItem) {
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0106",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "adsourceid" to adView.adSourceId(),
                    "showid" to adView.showId(),
                    "ecpm" to adView.ecpm(),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            // GlobalTimer is reset before any logging, so it restarts on every AdItem show even if
            // building the record later throws. ocode here is the ad's own position, whereas
            // onSuccess reads a stored "ocode" value instead.
            override fun onAdShow(adView: AdItem) {
                GlobalTimer.reset()
                Log.e("ProductEnvConstance", "adView" + adView.ecpm())
                val ocode = adView.position
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0102",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "adsourceid" to adView.adSourceId(),
                    "ocode" to ocode,
                    "showid" to adView.showId(),
                    "ecpm" to adView.ecpm(),
                    "time" to System.currentTimeMillis().toString(),
                )

                val list = listOf(mapl)
                GlobalApi.sendLog(list)
                // Only interstitial (full-screen video) and reward video shows reach the cache handlers; other
                // types are only reported.
                when (adView.adType) {
                    AdType.FULL_SCREEN_VIDEO, AdType.interstitial -> {
                        // placementId and position are handed to the cache so it can react to the
                        // interstitial that was just shown.
                        CacheHelper.getInstance().handleInterstitialPopShow(adView.placementId(), adView.position)
                    }
                    AdType.reward_video -> { // 出现激励广告的任意回调方法
                        // Reward video shows use a separate cache handler but get the same
                        // placement and position arguments.
                        CacheHelper.getInstance().handleRewardPopShow(adView.placementId(), adView.position)
                    }
                }
            }

            fun onError(msg: String) {
                Log.e("ProductEnvConstance", "onError")
                val msssg = JsonUtil.parseStringToJsonWithMsg(msg)
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0105",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "data" to msssg,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }
            // Load records carry only adformat and placementid, with no source, show id or ecpm.
            override fun onLoad(adView: AdItem) {
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0104",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            // data is a fixed text rather than an SDK message. The record shares type B0105 with
            // the feed and banner error records, so only adformat tells them apart.
            override fun onLoadError(adView: AdItem) {
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0105",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "data" to "onLoadError,广告加载失败",
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            fun onNoAd() {

            }

            // Skips produce no record.
            override fun onSkipped() {}

            // ocode comes from the stored int "ocode", not from the ad, and falls back to 0 when
            // nothing was ever stored.
            override fun onSuccess(adView: AdItem) {
                val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0107",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "ocode" to ocode,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            fun onTimeOut() {

            }

            // Trigger records use the same minimal field set as load records, under type B0101.
            override fun onTrigger(adView: AdItem) {
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0101",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to adView.adType,
                    "placementid" to adView.placementId(),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }
        })


        AdListenerRegistry.setupFeedListener(object : FeedAdListener {
            // Feed records always use adformat "native". adsourceid, showid and ecpm come from
            // feedAd.mediationManager.showEcpm as slotId, requestId and ecpm, read again for each
            // field rather than kept in a local.
            override fun onAdClick(feedAd: TTFeedAd, adUnitId: String) {
                val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
                val type = "native"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0103",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "adsourceid" to feedAd.mediationManager.showEcpm.slotId,
                    "showid" to feedAd.mediationManager.showEcpm.requestId,
                    "ecpm" to feedAd.mediationManager.showEcpm.ecpm,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onAdClick" + list)
                GlobalApi.sendLog(list)
            }

            fun onAdClose(feedAd: TTFeedAd, adUnitId: String) {
                Log.e("ProductEnvConstance", "onAdClose")
            }

            // ocode is the position argument. Unlike the AdItem onAdShow, this path neither resets
            // GlobalTimer nor calls a cache handler; it only logs and sends the record.
            override fun onAdShow(feedAd: TTFeedAd, adUnitId: String, position: Int) {
                val ecpm = feedAd.mediationManager.showEcpm.ecpm
                val slotId = feedAd.mediationManager.showEcpm.slotId
                val channel = feedAd.mediationManager.showEcpm.channel
                val ritType = feedAd.mediationManager.showEcpm.ritType

                Log.d(
                    "ProductEnvConstance", "广告展示，广告单元 ID: " + adUnitId + ecpm + "广告位ID" +
                            slotId + "广告位渠道" + channel + "广告位类型" + ritType
                )

                val ocode = position
                val type = "native"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0102",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "adsourceid" to feedAd.mediationManager.showEcpm.slotId,
                    "ocode" to ocode,
                    "showid" to feedAd.mediationManager.showEcpm.requestId,
                    "ecpm" to feedAd.mediationManager.showEcpm.ecpm,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onAdShow" + list)
                GlobalApi.sendLog(list)
            }

            // code is wrapped by JsonUtil.parseStringToJsonWithMsg before going into "data",
            // matching the banner error path.
            override fun onError(code: String, adUnitId: String) {
                val type = "native"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0105",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "data" to JsonUtil.parseStringToJsonWithMsg(code),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            // Load records for feeds match the AdItem ones, except that adformat is fixed to
            // "native" and the placement is the adUnitId argument.
            override fun onLoad(adUnitId: String) {
                val type = "native"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0104",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onLoad" + list)
                GlobalApi.sendLog(list)
            }

            // Feed success is only logged locally; no record is sent.
            override fun onSuccess() {
                Log.e("ProductEnvConstance", "onSuccess")
            }

            // Trigger records carry only the fixed format and adUnitId.
            override fun onTrigger(adUnitId: String) {
                val type = "native"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0101",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onTrigger" + list)
                GlobalApi.sendLog(list)
            }

        })

        AdListenerRegistry.setupBannerListener(object : BannerAdListener{
            // Banner records mirror the feed listener field for field, except that adformat is
            // "banner" and the source data comes from a TTNativeExpressAd.
            override fun onAdClick(feedAd: TTNativeExpressAd, adUnitId: String) {
                val ocode = BaseModuleSpUtils.getInstance().getInt("ocode", 0)
                val type = "banner"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0103",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "adsourceid" to feedAd.mediationManager.showEcpm.slotId,
                    "showid" to feedAd.mediationManager.showEcpm.requestId,
                    "ecpm" to feedAd.mediationManager.showEcpm.ecpm,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onAdClick" + list)
                GlobalApi.sendLog(list)
            }

            fun onAdClose(feedAd: TTNativeExpressAd, adUnitId: String) {
                Log.e("ProductEnvConstance", "onAdClose")
            }

            // As with feeds, ocode is the position argument, and no timer reset or cache handling
            // happens here.
            override fun onAdShow(feedAd: TTNativeExpressAd, adUnitId: String, position: Int) {
                val ecpm = feedAd.mediationManager.showEcpm.ecpm
                val slotId = feedAd.mediationManager.showEcpm.slotId
                val channel = feedAd.mediationManager.showEcpm.channel
                val ritType = feedAd.mediationManager.showEcpm.ritType

                Log.d(
                    "ProductEnvConstance", "广告展示，广告单元 ID: " + adUnitId + ecpm + "广告位ID" +
                            slotId + "广告位渠道" + channel + "广告位类型" + ritType
                )

                val ocode = position
                val type = "banner"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0102",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "adsourceid" to feedAd.mediationManager.showEcpm.slotId,
                    "ocode" to ocode,
                    "showid" to feedAd.mediationManager.showEcpm.requestId,
                    "ecpm" to feedAd.mediationManager.showEcpm.ecpm,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onAdShow" + list)
                GlobalApi.sendLog(list)
            }

            // code passes through JsonUtil.parseStringToJsonWithMsg before it is stored as "data".
            override fun onError(code: String, adUnitId: String) {
                val type = "banner"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0105",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "data" to JsonUtil.parseStringToJsonWithMsg(code),
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                GlobalApi.sendLog(list)
            }

            // Load records for banners carry only the fixed format and adUnitId.
            override fun onLoad(adUnitId: String) {
                val type = "banner"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0104",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onLoad" + list)
                GlobalApi.sendLog(list)
            }

            // Banner success is only logged locally; no record is sent.
            override fun onSuccess() {
                Log.e("ProductEnvConstance", "onSuccess")
            }

            // Trigger records for banners use type B0101 with the same minimal fields as the feed
            // version.
            override fun onTrigger(adUnitId: String) {
                val type = "banner"
                val parse = BaseModuleSpUtils.getInstance().getString("hardwareinfo")
                val mapl =  mapOf(
                    "type" to "B0101",
                    "seq" to EventCounter.next(1, "seq"),
                    "hardwareinfo" to parse,
                    "adformat" to type,
                    "placementid" to adUnitId,
                    "time" to System.currentTimeMillis().toString(),
                )
                val list = listOf(mapl)
                Log.e("ProductEnvConstance", "onTrigger" + list)
                GlobalApi.sendLog(list)
            }
        })
    }

}
