/*
 * Runs the app from a cold launch through the splash, accepting the agreement if it shows, into
 * MainActivity. It then selects each of the four bottom tabs and saves a PNG of every screen
 * reached to target/screens. Each shot draws the activity's decor view into a bitmap, with a
 * showing dialog painted over it, dimmed and centred. Activities are made visible so their views
 * have a size to draw.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import base.ServerTest
import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import com.solvitec.mjtqssk.R
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app: SplashActivity from the launcher against the stand-in server on 127.0.0.1 with
 * its own settings, through the app's flow (agreeing where the agreement asks) into MainActivity
 * and its four tabs, writing a screenshot of each screen reached to target/screens/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp : ServerTest() {
    private val dir = File("target/screens").apply { mkdirs() }

    /**
     * The bitmap takes the decor view's size, so the view must already be laid out; a zero width
     * or height makes createBitmap throw.
     */
    private fun shot(name: String, activity: Activity, dialog: Dialog? = null) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { draw(it, canvas, root) }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName} -> target/screens/$name.png")
    }

    /** A dialog's window, dimmed behind and centred, as the device shows it. */
    private fun draw(view: View, canvas: Canvas, root: View) {
        // Half-opaque black (alpha 128 of 255) is drawn over the whole screen before the dialog.
        canvas.drawColor(Color.argb(128, 0, 0, 0))
        // The width is capped at nine tenths of the screen: a 1080-pixel root allows at most 972.
        view.measure(View.MeasureSpec.makeMeasureSpec(root.width * 9 / 10, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        canvas.save()
        // Layout at the origin sets the sizes used here. With 1080 and 972, the dialog moves 54
        // pixels right, and restore then undoes the shift.
        canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        // Any of three outcomes ends the wait: the agreement shows, the splash finishes, or the
        // splash ad is added.
        until { splash.agreementDialog?.isShowing == true || splash.isFinishing || splash.binding.contentLayout.childCount > 0 }
        splash.agreementDialog?.takeIf { it.isShowing }?.let { dialog ->
            shot("1-splash-agreement", splash, dialog)
            dialog.agreementLayout.performClick()
            dialog.confirmText.performClick()
            until { splash.isFinishing || splash.binding.contentLayout.childCount > 0 }
        }
        if (splash.binding.contentLayout.childCount > 0) shot("2-splash-ad", splash)
        until { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().visible().get()
        val tabs = listOf(R.id.tab_tianqi, R.id.tab_zhishu, R.id.tab_rili, R.id.tab_wode)
        tabs.forEachIndexed { i, tab ->
            main.binding.bottomNavigationView.selectedItemId = tab
            // Each tab gets two seconds of looper time, then 1.5 seconds of wall-clock time,
            // before its shot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val settled = System.currentTimeMillis() + 1500
            until { System.currentTimeMillis() > settled }
            // File names continue after the two splash shots: tab index 0 gives "3-main-tab1" and
            // index 3 gives "6-main-tab4".
            shot("${3 + i}-main-tab${i + 1}", main)
        }
    }
}
