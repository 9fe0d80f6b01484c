/*
 * Switches to the tab_zhishu tab after the cold start and checks that the fragment container's
 * only child is the feed ad view, a TextView reading AD.
 */
package screens

import android.view.ViewGroup
import android.widget.TextView
import base.ServerTest
import com.solvitec.mjtqssk.R
import org.junit.Assert.assertEquals
import org.junit.Test

class IndexTabTest : ServerTest() {

    @Test
    fun indexTabShowsItsFeedAd() {
        val main = startToMain()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_zhishu
        until { main.findViewById<ViewGroup>(R.id.fragmentContainer)?.childCount == 1 }
        assertEquals("AD", (main.findViewById<ViewGroup>(R.id.fragmentContainer)!!.getChildAt(0) as TextView).text)
    }
}
