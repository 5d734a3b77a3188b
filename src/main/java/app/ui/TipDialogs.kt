package app.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a tip with [title] and [content]; [onConfirm] runs when the user confirms, cancelling
 * just closes the tip.
 */
fun Context.showTipDialog(title: String, content: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .setNegativeButton("取消", null)
        .show()
}
