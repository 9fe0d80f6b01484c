package screens

import ads.AdTest
import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.solvitec.mjtqssk.R
import location.SpHelper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app from its launcher against the stand-in server and follows it to its screens. */
abstract class ScreenTest : AdTest() {
    lateinit var main: ActivityController<MainActivity>

    /**
     * The main screen, reached from SplashActivity on the user's path appProcess ("0": no ads, "1":
     * ads, "2": ads and the agreement), with the agreement taken as seen before, and the function
     * guide as guideSeen says.
     */
    fun startMain(appProcess: String = "0", guideSeen: Boolean = true): MainActivity {
        server.adSwitch = if (appProcess == "0") "0" else "1"
        server.privacySwitch = if (appProcess == "1") "0" else "1"
        SpHelper.instance.putBoolean("is_agreement", true)
        SpHelper.instance.putBoolean("is_show_function_dialoh", guideSeen)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until { shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        return main.get()
    }

    /** Opens a bottom tab and returns its page once it is laid out. */
    fun <T : Fragment> tab(itemId: Int, cls: Class<T>): T {
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = itemId
        val page = { main.get().supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isResumed && (it.view?.width ?: 0) > 0 } }
        until { page() != null }
        return cls.cast(page())!!
    }

    /** The activity of class cls that from started last, created and shown. */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The main screen comes back to the front, as when a screen opened from it finishes. */
    fun backToMain() {
        main.pause().resume()
        idle()
    }

    fun text(view: android.view.View?) = (view as TextView).text.toString()
}
