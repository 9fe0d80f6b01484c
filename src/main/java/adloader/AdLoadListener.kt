package adloader

import ad.AdError

/** Hears that an ad could not be had, so the flow goes on without it. */
interface AdLoadListener {
    fun onAdLoadFailed(adError: AdError)
}
