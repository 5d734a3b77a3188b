package app.common.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a confirm/cancel alert with [content]; [okCallback] runs only when the user taps [okText],
 * [cancelText] just closes the alert.
 */
fun showDialog(
    activity: Context,
    cancelText: String,
    okText: String,
    content: String,
    okCallback: () -> Unit
) {
    AlertDialog.Builder(activity)
        .setMessage(content)
        .setPositiveButton(okText) { _, _ -> okCallback() }
        .setNegativeButton(cancelText, null)
        .show()
}
