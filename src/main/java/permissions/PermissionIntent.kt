package permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

/** What a permission request reports: all granted, or refused (and whether the system will ask again). */
class PermissionCallback {
    var onSuccess: () -> Unit = {}
    var onFailure: (dontAskAgain: Boolean) -> Unit = {}
}

/** Asks for the permissions that are not granted yet, then reports through the callback built by [block]. */
fun ComponentActivity.permissionIntent(permissions: List<String>, block: PermissionCallback.() -> Unit) {
    val callback = PermissionCallback().apply(block)
    if (PermissionIntents.hasPermissions(this, permissions)) {
        callback.onSuccess()
        return
    }
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register("permissionIntent", ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher.unregister()
        val refused = permissions.filter { result[it] != true }
        if (refused.isEmpty()) {
            callback.onSuccess()
        } else {
            callback.onFailure(refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) })
        }
    }
    launcher.launch(permissions.toTypedArray())
}
