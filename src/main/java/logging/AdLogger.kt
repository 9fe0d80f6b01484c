package logging

import android.util.Log

/** logcat output of the ad adapters. */
object AdLogger {
    @JvmStatic
    fun log(msg: String) {
        Log.d("AdLogger", msg)
    }
}
