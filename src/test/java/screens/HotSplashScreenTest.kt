/*
 * Opens the hot splash over a started main screen and checks what it does. It clears is_used_tab1
 * but not is_used_tab3, stores ocode 11, shows the feed ad view and finishes by itself. The server
 * then logs a B0106 entry, and the main screen keeps running.
 */
package screens

import android.widget.TextView
import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class HotSplashScreenTest : ServerTest() {

    @Test
    fun hotSplashShowsItsAdResetsTheFirstTabsAndCloses() {
        val main = startToMain()
        SpHelper.instance.putBoolean("is_used_tab1", true)
        SpHelper.instance.putBoolean("is_used_tab3", true)
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java).setup().get()
        assertFalse(SpHelper.instance.getBoolean("is_used_tab1"))
        assertTrue(SpHelper.instance.getBoolean("is_used_tab3"))
        assertEquals(11, BaseModuleSpUtils.getInstance().getInt("ocode", 0))
        until { hot.binding.contentLayout.childCount > 0 }
        assertEquals("AD", (hot.binding.contentLayout.getChildAt(0) as TextView).text)
        until { hot.isFinishing }
        // The logged ocode is held as a Double, so it is compared with 11.0.
        until { server.logs.any { it["type"] == "B0106" && it["ocode"] == 11.0 } }
        assertFalse(main.isFinishing)
    }
}
