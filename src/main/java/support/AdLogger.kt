package support

import android.util.Log

/** logcat output of the ad callbacks, and the map of one event-log entry. */
object AdLogger {
    @JvmStatic
    fun log(msg: String) {
        Log.d("AdLogger", msg)
    }

    @JvmStatic
    fun toMap(pairs: Array<out Pair<String, Any?>>): Map<String, Any?> = mapOf(*pairs)
}
