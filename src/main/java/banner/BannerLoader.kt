package banner

import android.app.Activity
import android.view.ViewGroup
import app.util.LazyInitializer
import com.bytedance.sdk.openadsdk.TTAdNative

/** MainActivity's banner: it loads through adNative (made when first used) into frameLayout. */
class BannerLoader(val context: Activity, val frameLayout: ViewGroup) {
    val adNative: Lazy<TTAdNative> = lazy { LazyInitializer(this, 10).invoke() as TTAdNative }
}
