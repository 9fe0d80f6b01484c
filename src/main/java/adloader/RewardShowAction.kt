package adloader

import ad.AdError
import ads.AdItem
import ads.AdListener
import android.app.Activity

/**
 * Shows the reward ad before one of the weather tab's screens (kind 3). The tab hears the show
 * and the close, which opens the screen; with no ad, callback hears the failure and opens it at
 * once.
 */
class RewardShowAction(kind: Int, private val tab: AdListener, private val activity: Activity, private val callback: AdLoadListener) :
    (AdItem?) -> Unit {
    override fun invoke(ad: AdItem?) {
        if (ad == null || !ad.isValid()) {
            callback.onAdLoadFailed(AdError(-1, "no reward ad"))
            return
        }
        ad.setOnShowingListener(tab)
        ad.show(activity)
    }
}
