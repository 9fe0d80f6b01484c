package base

import android.app.Activity
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication
import com.valsazo.http.base.tool.lib_hlyj_base.utils.GlobalTimer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class HotSplashTest {

    @Test
    fun returningToTheForegroundOpensTheHotSplash() {
        val app = BaseApplication.getInstance()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        app.startTimer()
        screen.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        screen.start()
        assertEquals(
            "com.soldemex.ssktqfwjc.ui.activity.HotSplashActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )

        // Right after an ad showed (timer reset), a return opens nothing.
        screen.pause().stop()
        GlobalTimer.reset()
        screen.start()
        assertNull(shadowOf(app).nextStartedActivity)
        GlobalTimer.stop()
    }
}
