package app.util

import banner.BannerLoader
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication

class LazyInitializer(capture: Any?, id: Int) : () -> Any? {
    @JvmField
    val id: Int = id

    @JvmField
    val capture: Any? = capture

    // [id] selects which initialiser runs: 9 sets up MMKV for the application, any other makes
    // the banner's ad native; [capture] is the application or the BannerLoader.
    override fun invoke(): Any? = when (id) {
        9 -> BaseApplication.lazyInit(capture as BaseApplication)
        else -> {
            val loader = capture as BannerLoader
            TTAdSdk.getAdManager().createAdNative(loader.context)
        }
    }
}
