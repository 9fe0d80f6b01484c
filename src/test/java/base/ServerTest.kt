package base

import android.os.Looper
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** Runs the stand-in server for each test and points the app's server setting at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer()
        System.setProperty("app.server.url", server.url)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds: network answers arrive there. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
