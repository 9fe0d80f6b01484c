/*
 * Checks the rows on the tab_wode tab and the feedback form. The agreement and privacy rows each
 * start HtmlActivity with a title and a page; the test launches it from the captured intent to
 * read its title and its WebView URL. The feedback row starts FeedBackActivity. The form enables
 * submit only while both fields hold text. A submit shows a toast, clears both fields and disables
 * the button again, ready for the next round.
 */
package screens

import android.os.Looper
import android.view.View
import android.widget.EditText
import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.FeedBackActivity
import com.soldemex.ssktqfwjc.ui.activity.HtmlActivity
import com.solvitec.mjtqssk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MeTabTest : ServerTest() {

    @Test
    fun rowsOpenTheAgreementPagesAndTheFeedbackForm() {
        val main = startToMain()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_wode
        shadowOf(Looper.getMainLooper()).idle()

        for ((row, title, page) in listOf(
            Triple(R.id.lvXieyi, "用户协议", "yhxy.html"),
            Triple(R.id.lvYinsi, "隐私政策", "ysxy.html"),
        )) {
            main.findViewById<View>(row)!!.performClick()
            val intent = shadowOf(main).nextStartedActivity
            // Robolectric does not launch started activities, so the captured intent is used to
            // build an HtmlActivity here.
            val html = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()
            assertEquals(title, html.binding.tvTitle.text.toString())
            // lastLoadedUrl is the URL most recently passed to the WebView's loader.
            assertTrue(shadowOf(html.binding.web).lastLoadedUrl.endsWith(page))
        }

        main.findViewById<View>(R.id.lvFeedback)!!.performClick()
        assertEquals(FeedBackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackSubmitsOnlyWithBothFieldsAndClears() {
        val form = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val suggestion: EditText = form.binding.mSuggestionEdit
        val contact: EditText = form.binding.mConnectionEdit
        val submit = form.binding.mBoxBtn
        assertEquals("意见反馈", form.binding.mBoxHead.headCenterTitle.text.toString())

        // The second round starts from the cleared state that the first round left. The contact
        // field accepts both a phone number and an email address.
        for ((text, phone) in listOf("预报不准" to "13800000000", "希望增加空气质量" to "me@example.com")) {
            suggestion.setText(text)
            // The contact field is still empty: submit stays off.
            assertFalse(submit.isEnabled)
            contact.setText(phone)
            assertTrue(submit.isEnabled)
            submit.performClick()
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
            assertEquals("", suggestion.text.toString())
            assertEquals("", contact.text.toString())
            assertFalse(submit.isEnabled)
        }

        form.binding.mBoxHead.headBack.performClick()
        assertTrue(form.isFinishing)
    }
}
