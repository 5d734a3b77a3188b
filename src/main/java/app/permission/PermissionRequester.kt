package app.permission

import android.content.Context
import app.asset.PermissionChecker

/**
 * Asks for one runtime permission, showing [tip] as the reason; hands on to [PermissionChecker].
 */
object PermissionRequester {

    /** Runs [onGranted] at once when [permission] is held, else after the user grants it. */
    fun request(
        context: Context,
        permission: String,
        tip: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        PermissionChecker.requestPermission(context, permission, tip, onGranted, onDenied)
    }
}
