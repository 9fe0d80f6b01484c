/*
 * Static pass-throughs to the platform's start calls, callable from Java; a result for the given
 * request code comes back to that activity's onActivityResult.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent

object ActivityLauncher {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent) = context.startActivity(intent)

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}
