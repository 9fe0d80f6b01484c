/*
 * Tests four app dialogs on a bare host activity, without the main screen. Dialogs that hold a
 * feed ad need the ad SDK started and the looper idled first. The agreement dialog's links open
 * HtmlActivity pages, and its agree button follows the row's checkbox. The guide dialog reports
 * close and root taps to its listener, and the permission tip sits at the top. The location
 * dialog, shown after a refused permission, either just closes or opens the app's settings page.
 */
package screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.dialog.GuideDialogListener
import app.dialog.LocationPermissionDialog
import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog
import com.soldemex.ssktqfwjc.dialog.PermissoTipDialog
import com.soldemex.ssktqfwjc.dialog.UserAgreementDialog
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.HtmlActivity
import com.valsazo.http.base.tool.lib_hlyj_base.ProductEnvConstance
import com.solvitec.mjtqssk.R
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own host.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs all the work queued on the main looper, so posted work is done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * initsdk runs on the host, and the looper is idled before any dialog fills an ad container.
     */
    private fun startAdSdk() {
        ProductEnvConstance.initsdk(host)
        idle()
    }

    @Test
    fun agreementDialogLinksRowAgreeAndDecline() {
        startAdSdk()
        val answers = mutableListOf<String>()
        val dialog = UserAgreementDialog(host)
        dialog.show()
        // The listener is set after show, so it only hears the button clicks that come later.
        dialog.setOnAgreementListener(object : UserAgreementDialog.OnAgreementListener {
            override fun onAgreement() { answers += "agree" }
            override fun onDisagree() { answers += "disagree" }
        })
        idle()
        // Once laid out, a feed ad fills the dialog's ad container.
        assertEquals("AD", (dialog.adContainer.getChildAt(0) as TextView).text)

        dialog.findViewById<View>(R.id.mTxtUserAgreement)!!.performClick()
        // nextStartedActivity hands out each started intent only once, so each link click is read
        // separately.
        var page = shadowOf(host).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, page.component!!.className)
        assertEquals("用户协议", page.getStringExtra("title"))
        dialog.findViewById<View>(R.id.mTxtPrivacyPolicy)!!.performClick()
        page = shadowOf(host).nextStartedActivity
        assertEquals("隐私政策", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("ysxy.html"))

        // The agree button shows only while the row's box is checked.
        val row = dialog.findViewById<View>(R.id.mLtrAgreement)!!
        // The box starts unchecked, so the agree button is hidden at first.
        assertEquals(View.GONE, dialog.confirmText.visibility)
        row.performClick()
        assertTrue(dialog.agreeCheckBox.isChecked)
        assertEquals(View.VISIBLE, dialog.confirmText.visibility)
        row.performClick()
        assertFalse(dialog.agreeCheckBox.isChecked)
        assertEquals(View.GONE, dialog.confirmText.visibility)

        // The box is unchecked again at this point. Declining records an answer but leaves the
        // dialog open and is_agreement false.
        dialog.cancelText.performClick()
        assertTrue(dialog.isShowing)
        assertFalse(SpHelper.instance.getBoolean("is_agreement"))
        row.performClick()
        dialog.confirmText.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(SpHelper.instance.getBoolean("is_agreement"))
        assertEquals(listOf("disagree", "agree"), answers)
    }

    @Test
    fun guideDialogCloseAndRootTellItsListener() {
        startAdSdk()
        val dialog = FunctionGuideDialog(host)
        var dismissals = 0
        dialog.setOnGuideDialogListener(object : GuideDialogListener {
            override fun onGuideShow() {}
            // The listener dismisses the dialog itself, so the closed state checked next holds
            // whether or not the close button also dismisses it.
            override fun onGuideDismiss() { dismissals++; dialog.dismiss() }
        })
        dialog.show()
        idle()
        assertEquals("AD", (dialog.adContainer.getChildAt(0) as TextView).text)
        dialog.closeButton.performClick()
        assertEquals(1, dismissals)
        assertFalse(dialog.isShowing)
        dialog.show()
        // A tap on the root layout also reports a dismissal, which brings the count to 2.
        dialog.rootLayout.performClick()
        assertEquals(2, dismissals)
    }

    @Test
    fun permissionTipShowsItsMessageAtTheTop() {
        val dialog = PermissoTipDialog(host, null)
        dialog.setPermissionMessage("定位权限已被拒绝")
        dialog.show()
        idle()
        assertEquals("定位权限已被拒绝", dialog.findViewById<TextView>(R.id.mTxtMessage)!!.text)
        // TOP and CENTER_HORIZONTAL are bit flags, so they are combined with or.
        assertEquals(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL, dialog.window!!.attributes.gravity)
    }

    @Test
    fun locationPermissionDialogClosesOrOpensTheAppSettings() {
        val screen = Robolectric.buildActivity(AddLocationActivity::class.java).setup().get()
        // Location refused for good: the screen opens the dialog with its layout's message.
        screen.binding.tvOpenlocation.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        // The permission is never granted, and the delivered result carries -1, PERMISSION_DENIED.
        shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(-1)))
        idle()
        // Clearing the earlier starts means the null check after No sees only what that button
        // started.
        shadowOf(screen).clearNextStartedActivities()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<LocationPermissionDialog>().single()
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.location_permission_tips), dialog.tvPermissionTips.text)
        dialog.findViewById<View>(R.id.btnPermissionNo)!!.performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)

        dialog.show()
        dialog.findViewById<View>(R.id.btnPermissionYes)!!.performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1025, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + screen.packageName, settings.intent.dataString)
    }
}
