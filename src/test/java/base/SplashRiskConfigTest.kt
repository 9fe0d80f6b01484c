/*
 * Installs three packages, lets the cold splash run against the server's lists, and checks that
 * the first user update reports the installed packages found on the black and white lists, plus
 * app_process 0, and that the splash then starts the main screen.
 */
package base

import android.content.pm.PackageInfo
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SplashRiskConfigTest : ServerTest() {

    @Test
    fun theRiskListsAndSwitchesFromTheServerDriveTheColdStart() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("com.example.hook", "com.android.settings", "com.example.other")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }
        // The package put first on the black list is not installed and is left out of the reported
        // list, which holds only the installed hook package.
        server.blackList.add(0, "com.example.absent")
        server.adSwitch = "0"
        SpHelper.instance.putBoolean("is_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until { server.userUpdates.isNotEmpty() }
        val update = server.userUpdates[0]
        assertEquals(listOf("com.example.hook"), update["blackList"])
        assertEquals(listOf("com.android.settings"), update["whiteList"])
        assertEquals("0", update["app_process"])
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
