/*
 * Starts SplashActivity from cold under each setting of the server's ad and privacy switches, and
 * checks which path it takes: the agreement dialog, the splash ad, the no-network dialog, or
 * straight on to MainActivity. The splash works asynchronously, so each test polls with until for
 * a dialog, an ad view or the activity finishing. Results are read from the app_process value
 * stored in SpHelper, the server's logs and user updates, and the intent the splash started.
 */
package screens

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.solvitec.mjtqssk.R
import java.time.Duration
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Cold start from the launcher: risk config, ad switch, then the path the switches pick. */
class SplashFlowTest : ServerTest() {

    /**
     * The switches are set before the activity is built, so they are already in place when setup()
     * drives it through create, start and resume.
     */
    private fun launch(adSwitch: String, privacySwitch: String): SplashActivity {
        server.adSwitch = adSwitch
        server.privacySwitch = privacySwitch
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Waits for the splash to finish, then requires that the intent it started names MainActivity.
     * nextStartedActivity takes that intent off the shadow's queue, so each launch can be checked
     * only once.
     */
    private fun assertOpensMain(splash: SplashActivity) {
        until { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /**
     * Passes only when the ad view is a TextView reading "AD" and the splash-format log types are
     * exactly B0101, B0103, B0102, B0106 in that order. Any repeated or missing event fails the
     * comparison.
     */
    private fun assertSplashAdShown(splash: SplashActivity) {
        until { splash.binding.contentLayout.childCount > 0 }
        assertEquals("AD", (splash.binding.contentLayout.getChildAt(0) as TextView).text)
        // Waiting for B0106 first keeps the list from being compared while the splash's logs are
        // still arriving.
        until { server.logs.any { it["type"] == "B0106" } }
        assertEquals(listOf("B0101", "B0103", "B0102", "B0106"), server.logs.filter { it["adformat"] == "splash" }.map { it["type"] })
    }

    @Test
    fun adsOffShowsTheAgreementThenMainAfterTwoSeconds() {
        // Ads "0" with privacy "1" shows the agreement and stores the path as "0".
        val splash = launch("0", "1")
        until { splash.agreementDialog?.isShowing == true }
        assertEquals("0", SpHelper.instance.getString("app_process", ""))
        val dialog = splash.agreementDialog!!
        dialog.agreementLayout.performClick()
        dialog.confirmText.performClick()
        // Idling 1900 ms and then 100 ms more brackets the delay: the splash is still open just
        // before 2000 ms of looper time and finishing right at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertOpensMain(splash)
        // The user update sent to the server carries the same path "0", and no splash ad view was
        // added.
        until { server.userUpdates.isNotEmpty() }
        assertEquals("0", server.userUpdates.last()["app_process"])
        assertEquals(0, splash.binding.contentLayout.childCount)
    }

    @Test
    fun adsOnWithoutPrivacyShowsTheSplashAdThenMain() {
        // Ads "1" with privacy "0" shows the splash ad without any agreement dialog and stores the
        // path as "1".
        val splash = launch("1", "0")
        assertSplashAdShown(splash)
        assertNull(splash.agreementDialog)
        assertEquals("1", SpHelper.instance.getString("app_process", ""))
        assertOpensMain(splash)
    }

    @Test
    fun adsAndPrivacyOnAskFirst() {
        // Declining closes the app.
        var splash = launch("1", "1")
        until { splash.agreementDialog?.isShowing == true }
        // Declining finishes the splash without starting any activity.
        splash.agreementDialog!!.cancelText.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Agreeing goes on to the splash ad and main.
        splash = launch("1", "1")
        until { splash.agreementDialog?.isShowing == true }
        splash.agreementDialog!!.agreementLayout.performClick()
        splash.agreementDialog!!.confirmText.performClick()
        // Confirming stores is_agreement before the ad appears, and with both switches on the
        // stored path is "2".
        assertTrue(SpHelper.instance.getBoolean("is_agreement"))
        assertSplashAdShown(splash)
        assertEquals("2", SpHelper.instance.getString("app_process", ""))
        assertOpensMain(splash)
    }

    @Test
    fun withoutNetworkTheDialogLeadsOnToMain() {
        // With no active network, the no-network dialog shows in place of the agreement even with
        // both switches on. Its mBtnOpen button closes it and the flow goes on to MainActivity.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = launch("1", "1")
        until { splash.noNetworkDialog?.isShowing == true }
        assertNull(splash.agreementDialog)
        splash.noNetworkDialog!!.findViewById<TextView>(R.id.mBtnOpen)!!.performClick()
        assertFalse(splash.noNetworkDialog!!.isShowing)
        assertOpensMain(splash)
    }

    @Test
    fun anAgreedUserSkipsTheDialog() {
        // A stored is_agreement skips the dialog. Waiting for the user update lets the first
        // launch's request reach the server before the switches change.
        SpHelper.instance.putBoolean("is_agreement", true)
        var splash = launch("0", "1")
        assertOpensMain(splash)
        assertNull(splash.agreementDialog)
        until { server.userUpdates.isNotEmpty() }

        // With ads and privacy on, a natureAdSwitch of "0" turns the path into the one without ads.
        server.natureAdSwitch = "0"
        // With both switches on and natureAdSwitch "0", the stored path is "0" and no splash ad
        // view is added.
        splash = launch("1", "1")
        assertOpensMain(splash)
        assertNull(splash.agreementDialog)
        assertEquals("0", SpHelper.instance.getString("app_process", ""))
        assertEquals(0, splash.binding.contentLayout.childCount)
    }
}
