/*
 * Keeps the feed and banner listeners in properties that only these setters can change, and puts
 * the load listener straight into AdManager.listener; each setter replaces the one set before.
 */
package ads

import listener.BannerAdListener
import listener.FeedAdListener

/** Holds the global listeners initsdk installs to report ad events. */
object AdListenerRegistry {
    var feedListener: FeedAdListener? = null
        private set
    var bannerListener: BannerAdListener? = null
        private set

    fun setupLoadListener(listener: AdListener) {
        AdManager.listener = listener
    }

    fun setupFeedListener(listener: FeedAdListener) {
        feedListener = listener
    }

    fun setupBannerListener(listener: BannerAdListener) {
        bannerListener = listener
    }
}
