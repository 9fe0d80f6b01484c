package J2

import banner.BannerLoader as AdLoader
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication

class f(capture: Any?, id: Int) : m2.a_2<Any?> {
    @JvmField
    val a: Int = id

    @JvmField
    val b: Any? = capture

    // [a] selects which of the merged function bodies runs; [b] is its captured value.
    override fun invoke(): Any? = when (a) {
        9 -> BaseApplication.lazyInit(b as BaseApplication)
        else -> {
            val loader = b as AdLoader
            TTAdSdk.getAdManager().createAdNative(loader.context)
        }
    }
}
