/*
 * Routes callbacks from several ad SDK listener interfaces, a list item animator, a database
 * handler and a network callback through one class, where the integer type decides how the untyped
 * source is cast and which branch runs. Most ad callbacks cast source to a loader or ad wrapper,
 * read its caller or loadCaller, and send it an event code, sometimes with a
 * MediationValueSetBuilder value set holding the ad or a wrapped error. Load callbacks call
 * prepareAd on the loader before packing loader.ad, so the ad is prepared before it is handed on.
 * If type does not match the real class of source, the first cast throws ClassCastException. The
 * companion object holds two device helpers that need no instance.
 */
package ads

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter4.animation.ItemAnimator
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBeanFor40Day
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import com.bravanix.ad.mds.utils.AdCallbackHub
import com.kwad.sdk.api.KsNativeAd
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import database.DatabaseConfig
import database.DatabaseHolder
import database.DatabaseManager
import gdt.ErrorWrapper
import gdt.ExpressVideoAd
import gdt.InterstitialAd
import gdt.InterstitialLoader
import gdt.NativeAd
import gdt.NativeLoader
import gdt.NativeMediaAd
import gdt.NativeVideoAd
import gdt.RewardLogger
import gdt.RewardVideoLoader
import java.io.File
import kuaishou.KsAdHolder
import logging.AdLogger
import org.json.JSONArray
import storage.DatabaseHandler

// type 决定 source 的实际类型以及回调的分发方式
class AdCallbackAdapter(
    var source: Any?,
    val type: Int
) : NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener ,
    UnifiedInterstitialADListener ,UnifiedInterstitialMediaListener,GDTAppDialogClickListener,
    ItemAnimator,
    NativeExpressMediaListener, IMediationCustomizeVideo,
    RewardVideoADListener,
    DatabaseHandler,
    ApiCallback

{

    companion object{
        /**
         * Returns the IMEI, falling back to the MEID when the IMEI is empty; the result is null if
         * both are null, and an empty string on Android Q or newer, with a null context, or
         * without READ_PHONE_STATE.
         */
        @JvmStatic
        fun getDeviceImei(context: Context?): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return ""
            }
            if (context == null) {
                return ""
            }
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return ""
            }
            var id: String? = ""
            // Any Throwable from the service lookup or the identifier reads is swallowed, so the
            // method then returns the empty-string default instead of failing.
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var imei = tm.imei
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.meid
                }
                id = imei
            } catch (ignored: Throwable) {

            }
            return id
        }

        /**
         * Builds, but does not create or check, the file Android/.GUID_uuid under the external
         * storage root; returns null on API 30 and above, when storage is not mounted, or when
         * WRITE_EXTERNAL_STORAGE is not granted.
         */
        @JvmStatic
        fun getGuidFile(application: BaseApplication): File? {
            if (Build.VERSION.SDK_INT >= 30) {
                return null
            }
            // Despite its name, readPermission holds the WRITE_EXTERNAL_STORAGE result; both sides
            // are widened to Long, which compares the same as the Ints would.
            val readPermission = PackageManager.PERMISSION_GRANTED.toLong() == application.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE).toLong()
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && readPermission) {
                val file = File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
                return file
            }
            return null
        }
    }

    // Type 15 gets a null source; every other type gets a new LinearInterpolator, which is the
    // only source type animator() accepts.
    constructor(type: Int) : this(
        if (type == 15) null else LinearInterpolator(),
        type
    )




//创建淡入动画
    override fun animator(view: View): Animator {
        // Fades the view from fully transparent to opaque over 300 ms.
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 300
        // Casting to a nullable LinearInterpolator lets the null source from type 15 pass, but any
        // ad or database source throws here.
        animator.interpolator = source as LinearInterpolator?
        return animator
    }

    // Returns false for every type, type 12 included, and leaves the file untouched.
    override fun handleFile(file: File, optionIndex: Int): Boolean {
        when (type) {
            12 -> {
                return false
            }

            else -> {}
        }
        return false
    }

    // Only type 12 deletes anything, and it returns true even when the name is null or empty and
    // nothing is deleted; every other type returns false. Here source must be a DatabaseHolder,
    // not a DatabaseManager.
    override fun deleteDatabase(tableName: String?): Boolean {
        when (type) {
            12 -> {
                if (!TextUtils.isEmpty(tableName)) {
                    var realDatabase = tableName
                    // Only a leading DatabaseConfig.prefix is removed, and replaceFirst removes
                    // one copy of it.
                    if (realDatabase!!.startsWith(DatabaseConfig.prefix)) {
                        realDatabase =
                            realDatabase.replaceFirst(DatabaseConfig.prefix, "")
                    }
                    // replace drops every ".db", not just a trailing one: "city.db" becomes
                    // "city", and "a.db.db" becomes "a".
                    val value = realDatabase.replace(".db", "")
                    val databaseManager = DatabaseManager.forHolder((source as DatabaseHolder).database)
                    databaseManager.delete(value, null)
                }
                return true
            }

            else -> {}
        }
        return false
    }

    // Inserts values into the table named by tableName after the same prefix and ".db" stripping
    // as deleteDatabase, but source here must be a DatabaseManager itself. A null or empty name
    // skips the write and still returns true; a values object that is not a JSONArray throws on
    // the cast.
    fun onWriteJsonArray(
        values: Any?,
        tableName: String?
    ): Boolean {
        var realDatabase = tableName
        if (TextUtils.isEmpty(realDatabase)) {
            return true
        }

        if (realDatabase!!.startsWith(DatabaseConfig.prefix)) {
            realDatabase =
                realDatabase.replaceFirst(DatabaseConfig.prefix, "")
        }
        val value = realDatabase.replace(".db", "")
        val databaseManager = source as DatabaseManager
        databaseManager.insert(value, values as JSONArray?)
        return true
    }



    // Source must be an AddLocationViewModel; postValue lets this run off the main thread, and
    // observers see the result later on the main thread.
    override fun onSuccess(p0: Any?) {
        val viewModel = source as AddLocationViewModel
        viewModel.fortyDayWeather.postValue(p0 as WeatherResultBeanFor40Day?)
    }

    // Failures go to a separate LiveData, so the forty-day weather value is left as it was.
    override fun onFailure(errorMessage: String) {
        val viewModel = source as AddLocationViewModel
        viewModel.errorMessage.postValue(errorMessage)
    }

    // Types 0 and 6 ignore this; type 5 sends 60018 to a NativeVideoAd caller, and any other type
    // is treated as a NativeMediaAd. A null caller skips the call.
    override fun onVideoStart() {
        when (type) {
            0 -> {}
            5 -> {
                AdLogger.log("onVideoStart")
                (source as NativeVideoAd).caller?.call(60018, null, Void::class.java)
            }

            6 -> {}
            else -> {
                AdLogger.log("onVideoStart")
                (source as NativeMediaAd).caller?.call(60018, null, Void::class.java)
            }
        }
    }

    override fun onVideoReady() {
    }

    // Unlike onVideoStart and onVideoPause, there is no skip for types 0 and 6, so they reach the
    // NativeMediaAd cast too.
    override fun onVideoResume() {
        when (type) {
            5 -> {
                AdLogger.log("onVideoResume")
                (source as NativeVideoAd).caller?.call(60020, null, Void::class.java)
            }

            else -> {
                AdLogger.log("onVideoResume")
                (source as NativeMediaAd).caller?.call(60020, null, Void::class.java)
            }
        }
    }

    // Same type dispatch as onVideoStart, but with code 60019.
    override fun onVideoPause() {
        when (type) {
            0 -> {}
            5 -> {
                AdLogger.log("onVideoPause")
                (source as NativeVideoAd).caller?.call(60019, null, Void::class.java)
            }

            6 -> {}
            else -> {
                AdLogger.log("onVideoPause")
                (source as NativeMediaAd).caller?.call(60019, null, Void::class.java)
            }
        }
    }


    // Reward goes to the RewardVideoLoader's ad caller with the map under key 50010 and code
    // 60007; a null map is still sent, and a missing ad or caller drops the event.
    override fun onReward(map: MutableMap<String, Any>?) {
        RewardLogger.log("adn onReward map = ", map)
        val ad = (source as RewardVideoLoader).ad
        val caller = ad?.caller
        if (caller != null) {
            val builder = MediationValueSetBuilder.create()
            builder.add(50010, map)
            caller.call(60007, builder.build(), Void::class.java)
        }
    }

    override fun onVideoLoading() {
    }

    override fun onVideoInit() {
    }

    // Sends 60004, the same code that onADClicked and onADClick use for their sources.
    override fun onVideoClicked() {
        when (type) {
            5 -> {
                AdLogger.log("onVideoCompleted")
                (source as NativeVideoAd).caller?.call(60004, null, Void::class.java)
            }

            else -> {
                AdLogger.log("onVideoCompleted")
                (source as NativeMediaAd).caller?.call(60004, null, Void::class.java)
            }
        }
    }

    override fun onVideoStop() {
    }

    override fun onVideoPageClose() {
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoLoaded(code: Int) {
    }

    // Type 0 calls mGMAd with 1026; type 6 and every other type send 60005, to an InterstitialAd
    // caller and to the RewardVideoLoader's ad caller respectively.
    override fun onVideoComplete() {
        when (type) {
            0 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                (source as GdtVideoLoader).mGMAd?.call(
                    1026,
                    null,
                    Void::class.java
                )
            }

            6 -> {
                AdLogger.log("onVideoComplete")
                (source as InterstitialAd).caller?.call(60005, null, Void::class.java)
            }

            else -> {
                AdLogger.log("adn onVideoComplete")
                (source as RewardVideoLoader).ad?.caller?.call(60005, null, Void::class.java)
            }
        }
    }

    // The express view appears only in the log; the error is wrapped in ErrorWrapper under key
    // 50006 and sent with 60010.
    override fun onVideoError(p0: NativeExpressADView?, p1: AdError?) {
        AdLogger.log("onVideoError nativeExpressADView = $p0 adError = $p1")
        val caller = (source as ExpressVideoAd).caller
        if (caller != null) {
            val builder = MediationValueSetBuilder.create()
            builder.add(50006, ErrorWrapper(p1))
            caller.call(60010, builder.build(), Void::class.java)
        }
    }

    // Type 0 uses its own keys (8015 for the message, 8014 for the code) and code 1021, and sends
    // nothing when the error is null; the other branches wrap even a null error under 50006 with
    // 60010.
    override fun onVideoError(error: AdError?) {
        when (type) {
            0 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val loader: MediationBaseAdBridge = source as GdtVideoLoader
                if (loader.mGMAd != null && error != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(8015, error.errorMsg)
                    builder.add(8014, error.errorCode)
                    loader.mGMAd.call(1021, builder.build(), Void::class.java)
                }
            }

            5 -> {
                AdLogger.log("onVideoError adError = $error")
                val caller = (source as NativeVideoAd).caller
                if (caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(error))
                    caller.call(60010, builder.build(), Void::class.java)
                }
            }

            6 -> {
                AdLogger.log("onVideoError adError = $error")
                val caller = (source as InterstitialAd).caller
                if (caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(error))
                    caller.call(60010, builder.build(), Void::class.java)
                }
            }

            else -> {
                AdLogger.log("onVideoError adError = $error")
                val caller = (source as NativeMediaAd).caller
                if (caller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(error))
                    caller.call(60010, builder.build(), Void::class.java)
                }
            }
        }
    }

    // Sends 60005, the same code as the onVideoComplete variants.
    override fun onVideoCompleted() {
        when (type) {
            5 -> {
                AdLogger.log("onVideoCompleted")
                (source as NativeVideoAd).caller?.call(60005, null, Void::class.java)
            }

            else -> {
                AdLogger.log("onVideoCompleted")
                (source as NativeMediaAd).caller?.call(60005, null, Void::class.java)
            }
        }
    }

    override fun onVideoReady(videoDuration: Long) {
    }

    override fun onVideoInit(p0: NativeExpressADView?) {
    }

    override fun onVideoLoading(p0: NativeExpressADView?) {
    }

    override fun onVideoPageClose(p0: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(p0: NativeExpressADView?) {
    }

    override fun onVideoReady(p0: NativeExpressADView?, videoDuration: Long) {
    }

    override fun onVideoPause(p0: NativeExpressADView?) {
    }

    // Only this express-view callback is forwarded; the other express-view overloads around it are
    // no-ops.
    override fun onVideoComplete(p0: NativeExpressADView?) {
        AdLogger.log("onVideoComplete nativeExpressADView = $p0")
        (source as ExpressVideoAd).caller?.call(60005, null, Void::class.java)
    }

    override fun onVideoCached(p0: NativeExpressADView?) {
    }

    override fun onVideoStart(p0: NativeExpressADView?) {
    }

    // Type 3 hands the failure to NativeLoader.onLoadFailed; any other type reports 60001 with the
    // wrapped error to the InterstitialLoader's loadCaller.
    override fun onNoAD(p0: AdError?) {
        when (type) {
            3 -> {
                AdLogger.log("onNoAD adError = $p0")
                NativeLoader.onLoadFailed(
                    source as NativeLoader,
                    p0
                )
            }
            else -> {
                AdLogger.log("adnOnError adError = $p0")
                val loader = source as InterstitialLoader
                val loadCaller = loader.loadCaller
                if (loadCaller != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50006, ErrorWrapper(p0))
                    loadCaller.call<Void>(60001, builder.build(), null)
                }
            }
        }

    }

    // Reward load errors use the same 60001 code and 50006 key as onNoAD.
    override fun onError(error: AdError?) {
        AdLogger.log("adnOnError adError = $error")
        val loader = source as RewardVideoLoader
        val loadCaller = loader.loadCaller
        if (loadCaller != null) {
            val builder = MediationValueSetBuilder.create()
            builder.add(50006, ErrorWrapper(error))
            loadCaller.call<Void>(60001, builder.build(), null)
        }
    }

    // prepareAd runs only when a loadCaller exists, and before loader.ad is read, so the ad sent
    // with 60008 is the prepared one.
    override fun onADReceive() {
        AdLogger.log("adn onADReceive")
        val loader = source as InterstitialLoader
        val loadCaller = loader.loadCaller
        if (loadCaller != null) {
            val builder = MediationValueSetBuilder.create()
            loader.prepareAd()
            builder.add(50005, loader.ad)
            loadCaller.call<Void>(60008, builder.build(), null)
        }
    }

    override fun onADStatusChanged() {
    }

    // Only the first ad in the list is used and the rest are dropped; a null or empty list, or a
    // missing loadCaller, sends nothing.
    override fun onADLoaded(p0: MutableList<NativeUnifiedADData>?) {
        AdLogger.log("onADLoaded native list = $p0 list.size = ${p0?.size ?: 0}")

        val loader = source as NativeLoader
        val loadCaller = loader.loadCaller
        if (loadCaller != null && p0 != null && p0.size > 0) {
            val build = MediationValueSetBuilder.create()
            val adData = p0[0]
            // Inside apply, this is the new NativeAd, so its hub is wired to the wrapper itself.
            val nativeAd = NativeAd().apply {
                flag = false
                hub = AdCallbackHub(this, 24)
                ad = adData
            }
            build.add(50005, nativeAd)
            loadCaller.call<Void>(60000, build.build(), null)
        }

    }

    // Uses code 60000 like onADLoaded, but sends the prepared loader.ad instead of a fresh
    // NativeAd.
    override fun onADLoad() {
        AdLogger.log("adn onADLoad")
        val loader = source as RewardVideoLoader
        val loadCaller = loader.loadCaller
        if (loadCaller != null) {
            val builder = MediationValueSetBuilder.create()
            loader.prepareAd()
            builder.add(50005, loader.ad)
            loadCaller.call<Void>(60000, builder.build(), null)
        }
    }

    override fun onADError(p0: AdError?) {
    }

    // Sends 60006 for the reward ad; onADClosed below sends the same code for the interstitial ad.
    override fun onADClose() {
        AdLogger.log("adn onADClose")
        (source as RewardVideoLoader).ad?.caller?.call(60006, null, Void::class.java)
    }

    override fun onADClosed() {
        AdLogger.log("onADClose")
        (source as InterstitialLoader).ad?.caller?.call(60006, null, Void::class.java)
    }

    // Type 4 expects a NativeAd source; any other type is read as an InterstitialLoader.
    override fun onADClicked() {
        when (type) {

            4 -> {
                AdLogger.log("onADClicked")
                (source as NativeAd).caller?.call(60004, null, Void::class.java)
            }

            else -> {
                AdLogger.log("onADClicked")
                (source as InterstitialLoader).ad?.caller?.call(60004, null, Void::class.java)
            }
        }
    }

    // Sends 60002 only when the reward loader already holds an ad with a caller.
    override fun onADShow() {
        AdLogger.log("adn onADShow")
        (source as RewardVideoLoader).ad?.caller?.call(60002, null, Void::class.java)
    }

    override fun onADExpose() {
    }

    // onADExposed and onADExposure both send 60009, from a NativeAd and an InterstitialLoader ad
    // respectively.
    override fun onADExposed() {
        AdLogger.log("onADExposed")
        (source as NativeAd).caller?.call(60009, null, Void::class.java)
    }

    override fun onADExposure() {
        AdLogger.log("onADExposure")
        (source as InterstitialLoader).ad?.caller?.call(60009, null, Void::class.java)
    }

    override fun onADClick() {
        AdLogger.log("adn onADClick")
        (source as RewardVideoLoader).ad?.caller?.call(60004, null, Void::class.java)
    }

    override fun onADLeftApplication() {
    }

    override fun onADOpened() {
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    // Type 7 reads an InterstitialLoader, any other type a RewardVideoLoader; both prepare the ad
    // and send it under 50005 with 60003.
    override fun onVideoCached() {
        when (type) {
            7 -> {
                AdLogger.log("adn onVideoCached")
                val loader = source as InterstitialLoader
                val loadCaller = loader.loadCaller
                if (loadCaller != null) {
                    val builder = MediationValueSetBuilder.create()
                    loader.prepareAd()
                    builder.add(50005, loader.ad)
                    loadCaller.call<Void>(60003, builder.build(), null)
                }
            }
            else -> {
                AdLogger.log("adn onVideoCached")
                val loader = source as RewardVideoLoader
                val loadCaller = loader.loadCaller
                if (loadCaller != null) {
                    val builder = MediationValueSetBuilder.create()
                    loader.prepareAd()
                    builder.add(50005, loader.ad)
                    loadCaller.call<Void>(60003, builder.build(), null)
                }
            }
        }

    }

    // Sends the clicked button index under key 8095 with code 8212 to the init callback, only when
    // both initConfig and its initCallback are set.
    override fun onButtonClick(i: Int) {
        val initLoader = source as GdtInitLoader
        val initConfig: MediationInitConfig? = initLoader.initConfig
        if (initConfig != null && initConfig.initCallback != null) {
            val builder = MediationValueSetBuilder.create()
            builder.add(8095, i)
            initConfig.initCallback.call(8212, builder.build(), Void::class.java)
        }
    }

    override fun onFinish() {
    }

    // No URL is supplied, so callers get null.
    override fun getVideoUrl(): String? {
        return null
    }

    override fun reportVideoAutoStart() {
    }

    override fun reportVideoBreak(position: Long) {
    }

    override fun reportVideoContinue(position: Long) {
    }

    override fun reportVideoError(position: Long, errorCode: Int, extraCode: Int) {
    }

    // Source must be a KsAdHolder; a null nativeAd skips the report.
    override fun reportVideoFinish() {
        val nativeAd: KsNativeAd? = (source as KsAdHolder).nativeAd
        nativeAd?.reportAdVideoPlayEnd()
    }

    override fun reportVideoPause(position: Long) {
    }

    // Mirrors reportVideoFinish for the start of playback.
    override fun reportVideoStart() {
        val nativeAd: KsNativeAd? = (source as KsAdHolder).nativeAd
        nativeAd?.reportAdVideoPlayStart()
    }

    override fun reportVideoStartError(errorCode: Int, extraCode: Int) {
    }

}
