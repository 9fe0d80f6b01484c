package app.splash

import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun delayedLaunch(activity: SplashActivity) {
    // Waits two seconds, and cancellation here skips both following steps.
    delay(2000L)
    activity.updateUserInfo()
    activity.jumpToMain()
}

/** The same step as the coroutine block SplashAgreementCallback launches. */
fun SplashDelayCoroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = { delayedLaunch(activity) }
