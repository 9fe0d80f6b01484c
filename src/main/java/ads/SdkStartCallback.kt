package ads

import cache.CacheHelper
import cache.fillCacheInitially
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Passes the SDK's start result on to listener; a fresh start first fills the ad cache. */
class SdkStartCallback(private val listener: SdkInitListener) : TTAdSdk.Callback {
    override fun success() {
        CacheHelper.getInstance().fillCacheInitially()
        listener.onSuccess()
    }

    override fun fail(code: Int, msg: String) {
        listener.onFailed(code, msg)
    }
}
