/*
 * Handles clicks on the accessibility repair screen. Each button gets its own listener, and the
 * type code fixed at construction picks the action: finish the activity, copy a Windows or Mac
 * download link and show a toast, or open the contact dialog.
 */
package app.keepalive.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.feedback.ContactDialogProvider
import app.common.dialogs.SystemUtils
import com.ant.helper.launcher.module.ability.keep.AccessibilityAdvancedRepairActivity

class RepairActionListener(
  private val activity: AccessibilityAdvancedRepairActivity,
  private val type: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Any type other than 0, 1 or 2, including negative values, falls through to the contact
    // dialog.
    when (type) {
      0 -> activity.finish()
      1 -> {
        // Windows 下载链接
        copyToClipboard(
          activity,
          "win_download",
          "https://pan.baidu.com/s/SHARE_ID_WIN?pwd=SHARE_PASSWORD"
        )
      }

      2 -> {
        // Mac 下载链接
        copyToClipboard(
          activity,
          "mac_download",
          "https://pan.baidu.com/s/SHARE_ID_MAC?pwd=SHARE_PASSWORD"
        )
      }

      else -> {
        // 联系我们
        ContactDialogProvider.create().show(activity.supportFragmentManager)
      }
    }
  }

  /**
   * The toast always uses the listener's activity, not the context passed in.
   */
  private fun copyToClipboard(context: Context, label: String, text: String) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(label, text))
    SystemUtils.showToastResource(2131951667, activity)
  }
}
