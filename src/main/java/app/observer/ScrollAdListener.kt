/*
 * Requests an interstitial ad while the weather fragment scrolls down. Requests are throttled by
 * two timestamps kept on the fragment: lastTapTime, which is updated on every downward move, and
 * lastRefreshTime, which is updated only when a request is made.
 */
package app.observer

import ads.AdLoader
import ads.AdType
import ads.AdItem
import action.ActionHandler
import adloader.AdEventForwarder
import adloader.InterstitialShowAction
import android.view.View
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import kotlin.jvm.internal.Ref

class ScrollAdListener(
    private val fragment: TianqiFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // 检测垂直滚动
        val currentTime = System.currentTimeMillis()
        // Only downward movement counts, and a request needs a pause. With the last downward move
        // at 100000 ms and this one at 125000 ms, the 25000 ms gap exceeds 20000 and the load goes
        // ahead. Continuous scrolling keeps resetting lastTapTime and never qualifies.
        if (scrollY > oldScrollY) {
            // 向下滚动
            if (currentTime - fragment.lastTapTime > 20_000) {
                val requestTime = System.currentTimeMillis()
                // A request also needs more than 1000 ms since the last one.
                if (requestTime - fragment.lastRefreshTime > 1_000) {
                    val activity = fragment.requireActivity()
                    val valueRef = Ref.ObjectRef<AdItem?>()
                    val flagRef = Ref.BooleanRef()
                    val forwarder = AdEventForwarder(valueRef, fragment)
                    val adData = AdLoader.load(activity, 18, AdType.interstitial)
                    val showAction = InterstitialShowAction(
                        forwarder,
                        activity,
                        18,
                        valueRef,
                        flagRef,
                        ActionHandler(23)
                    )
                    adData.observeForever(LiveDataObserver(showAction, 1))
                    fragment.lastRefreshTime = requestTime
                }
            }
            fragment.lastTapTime = currentTime
        }
    }
}
