package adloader

import ads.AdItem
import ads.AdListener
import android.app.Activity
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Shows the interstitial an InterstitialShowAction asked AdManager for, once (shownFlag). Built
 * with a cached ad in hand, it shows that ad when the request answers; built without, it shows
 * the ad the request brings, or runs fallback when the request brings none. The shown ad is kept
 * in currentAd and tells listener of its show and close.
 */
class InterstitialObserver private constructor(
    private val listener: AdListener?,
    private val activity: Activity,
    private val ad: AdItem?,
    private val currentAd: Ref.ObjectRef<AdItem?>,
    private val shownFlag: Ref.BooleanRef,
    private val fallback: (() -> Unit)?,
) : Observer<AdItem?> {
    constructor(listener: AdListener?, activity: Activity, ad: AdItem, currentAd: Ref.ObjectRef<AdItem?>, shownFlag: Ref.BooleanRef) :
        this(listener, activity, ad, currentAd, shownFlag, null)

    constructor(listener: AdListener?, activity: Activity, currentAd: Ref.ObjectRef<AdItem?>, shownFlag: Ref.BooleanRef, fallback: () -> Unit) :
        this(listener, activity, null, currentAd, shownFlag, fallback)

    override fun onChanged(value: AdItem?) {
        if (shownFlag.element) return
        shownFlag.element = true
        val item = ad ?: value
        if (value == null || item == null) {
            fallback?.invoke()
            return
        }
        item.setOnShowingListener(listener)
        currentAd.element = item
        item.show(activity)
    }
}
