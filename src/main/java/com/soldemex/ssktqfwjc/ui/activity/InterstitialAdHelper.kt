package com.soldemex.ssktqfwjc.ui.activity

import ads.AdListener
import ads.AdLoader
import android.app.Activity

/** The city and 40-day screens' interstitial: shown when the user's path has ads; then runs when none shows. */
object InterstitialAdHelper {
    fun showIfEligibleThen(activity: Activity, position: Int, then: () -> Unit) {
        AdLoader.showInterstitial(activity, position, activity as? AdListener, then)
    }
}
