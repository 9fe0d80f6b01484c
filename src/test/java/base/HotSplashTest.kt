/*
 * Brings the main screen back to the foreground after a minute in the background and expects it to
 * start the hot splash, then checks that a return right after GlobalTimer.reset starts nothing.
 */
package base

import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

class HotSplashTest : ServerTest() {

    @Test
    fun returningToTheForegroundOpensTheHotSplash() {
        server.privacySwitch = "0"
        val cold = Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { cold.get().isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cold.get()).nextStartedActivity).setup()
        cold.pause().stop().destroy()
        main.pause().stop()
        // Moves the system clock on by a minute before the return.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        main.start()
        assertEquals(
            "com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity",
            shadowOf(main.get()).nextStartedActivity.component!!.className
        )

        // Right after an ad showed (the timer reset), a return opens nothing.
        main.pause().stop()
        GlobalTimer.reset()
        // This time the clock is not advanced, so the return comes right after the reset.
        main.start()
        assertNull(shadowOf(main.get()).nextStartedActivity)
        main.pause().stop().destroy()
    }
}
