package banner

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative

/** MainActivity's banner: it loads through adNative (made when first used) into frameLayout. */
class BannerLoader(val context: Activity, val frameLayout: ViewGroup) {
    val adNative: Lazy<TTAdNative> = lazy { J2.f(this, 10).invoke() as TTAdNative }
}
