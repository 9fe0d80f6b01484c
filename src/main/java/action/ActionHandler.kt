package action

import android.util.Log

/**
 * The app's small follow-up actions, one class for several ids as the code builds them. 19 runs
 * once GlobalApi.updateUserInfo has its answer. 17, 18, 20, 21 and 23 are what an interstitial
 * flow does when no ad shows: those screens are already where the user wants to be, so nothing
 * more happens.
 */
class ActionHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.i("ActionHandler", if (kind == 19) "user info updated" else "no ad shown ($kind)")
    }
}
