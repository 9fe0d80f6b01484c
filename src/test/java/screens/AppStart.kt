package screens

import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the cold start with ads on and no privacy dialog (path "1") and opens the main screen it leads to. */
fun ServerTest.startToMain(): MainActivity {
    server.adSwitch = "1"
    server.privacySwitch = "0"
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    until { splash.isFinishing }
    val intent = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { until { true } }
}
