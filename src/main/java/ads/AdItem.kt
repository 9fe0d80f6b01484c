package ads

import android.app.Activity

/** One loaded interstitial or reward ad, as the screens and the event loggers read it. */
interface AdItem {
    /** The place in the app that asked for the ad; it is reported as the ocode of its show. */
    var position: Int

    /** The code id the ad was requested under. */
    val showId: String
    val adType: AdType

    fun show(activity: Activity)

    fun setOnShowingListener(listener: AdListener?)

    fun isValid(): Boolean

    fun requestId(): String

    fun slotId(): String

    fun ecpm(): Double

    fun setEcpmAdnShowIdListStr(str: String?)

    fun setShowChainSession(session: String?)

    fun placementId(): String = showId

    fun adSourceId(): String = slotId()

    fun showId(): String = requestId()
}
