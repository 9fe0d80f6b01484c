/*
 * Tests the main screen after a cold start with ads and after a direct start without them. With
 * ads, four tabs, a banner ad and a running GlobalTimer are set up. Selecting a tab sets its
 * is_used flag, and back has to be pressed twice within 2 seconds to exit. With app_process "0"
 * and no splash, the timer stays stopped and no tab flag is set.
 */
package screens

import android.view.KeyEvent
import android.widget.TextView
import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MainScreenTest : ServerTest() {

    @Test
    fun tabsBannerTimerAndBackTwiceToExit() {
        val main = startToMain()
        val nav = main.binding.bottomNavigationView
        assertEquals(4, main.binding.viewPager.adapter!!.itemCount)
        assertEquals(listOf("天气", "指数", "日历", "我的"), (0 until 4).map { nav.menu.getItem(it).title.toString() })
        assertEquals("AD", (main.binding.frameLayoutBanner.getChildAt(0) as TextView).text)
        assertTrue(GlobalTimer.isRunning)

        // A tab shows its page, becomes the current tab, and its interstitial shows once.
        nav.selectedItemId = R.id.tab_rili
        assertEquals(2, main.binding.viewPager.currentItem)
        // Tab names count from one while pager positions count from zero, so position 2 is "tab3".
        assertEquals("tab3", main.currentTab)
        until { SpHelper.instance.getBoolean("is_used_tab3") }
        nav.selectedItemId = R.id.tab_zhishu
        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals("tab2", main.currentTab)
        until { SpHelper.instance.getBoolean("is_used_tab2") }

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // More than 2 s later, a press only warns again.
        main.lastBackPressTime -= 2100
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        // This press comes right after the previous one, inside the time window, so the activity
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutAdsNoTimerNoTabInterstitial() {
        // The timer is stopped first, so a timer left running by an earlier start cannot make the
        // check below fail.
        GlobalTimer.stop()
        SpHelper.instance.putString("app_process", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { true }
        assertFalse(GlobalTimer.isRunning)
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_rili
        until { true }
        assertFalse(SpHelper.instance.getBoolean("is_used_tab3"))
    }
}
