package ads

/** Hears whether the ad SDK started. */
interface SdkInitListener {
    fun onSuccess()

    fun onFailed(code: Int, msg: String)
}
