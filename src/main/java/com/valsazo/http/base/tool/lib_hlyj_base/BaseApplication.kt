package com.valsazo.http.base.tool.lib_hlyj_base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.util.LazyInitializer
import com.tencent.mmkv.MMKV
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseAppConstans
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import org.json.JSONObject

/**
 * The application: initialises MMKV and the device info the logs carry, and when the app comes
 * back to the foreground while the main screen's timer runs, opens the hot splash.
 */
open class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {

    /** MMKV's root directory; the first read runs [lazyInit] through LazyInitializer's case 9. */
    val mmkvRoot: Any? by lazy(LazyInitializer(this, 9))

    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        Log.i("BaseApplication", "MMKV at $mmkvRoot")
        registerActivityLifecycleCallbacks(this)
    }

    /** Started by the main screen unless app_process is "0"; stopped when it closes. */
    fun startTimer() = GlobalTimer.start()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            if (GlobalTimer.isRunning && GlobalTimer.elapsed() >= BaseAppConstans.HOT_SPLASH_INTERVAL) {
                startActivity(Intent().setClassName(this, HOT_SPLASH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /** Result of the ad SDK's initialisation (ProductEnvConstance.initsdk). */
    interface SDKInitCallback {
        fun onInitSuccess()

        fun onInitFailed(errorCode: Int, errorMsg: String)
    }

    companion object {
        private const val HOT_SPLASH = "com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity"
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        /** MMKV and the "hardwareinfo" every log carries; returns MMKV's root directory. */
        @JvmStatic
        fun lazyInit(app: BaseApplication): String {
            val root = MMKV.initialize(app)
            val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            val info = JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL)
                .put("os", Build.VERSION.RELEASE).put("androidId", androidId).put("package", app.packageName)
            BaseModuleSpUtils.getInstance().putString("hardwareinfo", info.toString())
            return root
        }
    }
}
