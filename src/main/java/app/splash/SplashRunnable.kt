/*
 * Loads the splash ad; every mode calls loadSplashAd, so mode does not change what runs.
 */
package app.splash

import com.soldemex.ssktqfwjc.ui.activity.SplashActivity

class SplashRunnable(private val activity: SplashActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.loadSplashAd()
            1 -> activity.loadSplashAd()
            else -> activity.loadSplashAd()
        }
    }
}
