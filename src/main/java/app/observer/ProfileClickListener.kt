/*
 * Handles taps on the profile fragment. Kind 1 opens the privacy policy and kind 0 the user
 * agreement in HtmlActivity, passing url and title extras, and any other kind opens the feedback
 * screen.
 */
package app.observer

import android.content.Intent
import android.view.View
import com.soldemex.ssktqfwjc.ui.activity.FeedBackActivity
import com.soldemex.ssktqfwjc.ui.activity.HtmlActivity
import com.soldemex.ssktqfwjc.ui.fragment.WodeFragment

class ProfileClickListener(
    private val fragment: WodeFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind){
            1->{
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the tap arrives.
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://legal.example/agreement/ysxy.html")
                intent.putExtra("title", "隐私政策")
                fragment.startActivity(intent)
            }
            0->{
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://legal.example/agreement/yhxy.html")
                intent.putExtra("title", "用户协议")
                fragment.startActivity(intent)
            }
            else->{
                fragment.startActivity(Intent(fragment.requireContext(), FeedBackActivity::class.java))
            }
        }
    }
}
