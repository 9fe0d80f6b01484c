package adqueue

import ads.AdItem

/** Reward ads whose load has been sent and not yet answered. */
object PendingAds {
    val ads = mutableSetOf<AdItem>()
}
