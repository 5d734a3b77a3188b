package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a confirm/cancel alert with [title] and [message]; [listener] runs only when the user
 * confirms, cancelling just closes the alert.
 */
fun showDialog(context: Context, title: String, message: String, listener: () -> Any?) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("确定") { _, _ -> listener() }
        .setNegativeButton("取消", null)
        .show()
}
