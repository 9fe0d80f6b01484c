/*
 * Helpers that build permission lists from varargs or arrays and find the activity behind a
 * context.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object PermissionUtils {
    @JvmStatic
    fun permissionsOf(vararg permissions: String): List<String> = permissions.toList()

    @JvmStatic
    fun asArrayList(permissions: Array<String?>): ArrayList<String?> = arrayListOf(*permissions)

    /** The activity a context belongs to, or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        // Follows baseContext until an Activity turns up; a null context, or a chain whose
        // innermost context is not a wrapper, gives null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
