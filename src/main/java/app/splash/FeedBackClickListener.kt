/*
 * Click handler for the feedback screen: mode 0 clears both input fields and shows a success
 * toast, other modes finish the activity.
 */
package app.splash

import android.view.View
import com.soldemex.ssktqfwjc.ui.activity.FeedBackActivity
import util.ToastUtils

class FeedBackClickListener(private val activity: FeedBackActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // mode 0 submits the feedback, any other mode closes the screen
        when (mode) {
            0 -> {
                // Submitting sends nothing here; it only empties the fields.
                activity.binding.mSuggestionEdit.text.clear()
                activity.binding.mConnectionEdit.text.clear()
                ToastUtils.show(activity, "提交成功")
            }

            else -> {
                activity.finish()
            }
        }
    }
}
