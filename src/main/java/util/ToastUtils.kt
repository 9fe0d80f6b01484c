/*
 * Static helpers callable from Java: a short toast, and an activity start from a fragment.
 */
package util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts, and opening an activity from a fragment with optional extras. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, msg: CharSequence?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun startActivity(fragment: Fragment, extras: Bundle?, target: Class<*>) {
        // requireContext throws if the fragment is not attached to a context.
        val intent = Intent(fragment.requireContext(), target)
        // Null extras leave the intent carrying only its target class.
        if (extras != null) intent.putExtras(extras)
        fragment.startActivity(intent)
    }
}
