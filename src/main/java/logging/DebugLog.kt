package logging

/** Whether the ad layer writes its debug details (such as the whole ad config) to logcat. */
object DebugLog {
    @JvmField
    var enabled = false
}
