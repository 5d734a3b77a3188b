/*
 * Shows a prompt about the supported app version, with views from a binding that initDialogView
 * hands to the base dialog class and that initViews wires up. One button copies the download link
 * constant to the clipboard and reports the outcome by toast. Another opens a confirmation dialog
 * whose buttons a TaskDispatcher handles, and two more just dismiss.
 */
package com.ant.helper.launcher.module.ability.call

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import app.account.binding.WeChatVersionAlertDialogBinding
import dialogs.showDialog
import app.dispatch2.TaskDispatcher
import app.common.dialogs.SystemUtils

/**
 * 微信版本提示弹窗
 * 功能说明：
 * 1. 支持复制微信 8048 版本下载链接
 * 2. 取消版本提示前弹出确认框
 * 3. 支持关闭弹窗
 */
class WeChatVersionAlertDialog : BaseDialogFragment() {

    /**
     * Inflated on first access, which is initDialogView on the main thread, so no synchronization
     * is used and later accesses reuse the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WeChatVersionAlertDialogBinding.inflate(layoutInflater) }

    // 返回视图绑定的根视图
    override fun initDialogView(): View {
        return binding.root
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 不处理对话框按钮点击
    }

    override fun initViews() {
        // 复制下载链接
        binding.btnCopyUrl.setOnClickListener { onCopyUrlClick(it) }
        
        // 取消微信版本提示
        binding.btnCancelUpdate.setOnClickListener { onCancelConfirmClick(it) }
        
        // 关闭对话框
        binding.btnIgnore.setOnClickListener { onDismissClick(it) }
        
        // 关闭对话框
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * 复制下载链接 到剪贴板
     */
    fun onCopyUrlClick(view: View?) {
        // A failure while getting the clipboard service or setting the clip is caught and shown as
        // the failure toast instead of crashing.
        try {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label; the pasted text is the URL constant.
            val clip = ClipData.newPlainText("wechat_download_url", WECHAT_V_8048_DOWNLOAD_URL)
            clipboard.setPrimaryClip(clip)
            SystemUtils.showToastResource(R.string.wechat_version_alert_copy_success, requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
            SystemUtils.showToastResource(R.string.wechat_version_alert_copy_failed, requireContext())
        }
    }

    /**
     * 弹出取消微信版本提示的确认框
     */
    fun onCancelConfirmClick(view: View?) {
        // Only shows the confirmation, and this dialog stays open; the choice is handled by the
        // TaskDispatcher, which receives this fragment.
        showDialog(
            context = requireContext(),
            title = "取消微信版本提示",
            message = "取消后将不再检查微信版本，但在未适配的微信版本上「自动拨打」微信功能可能失效",
            listener = TaskDispatcher(10, this)
        )
    }

    /**
     * 关闭对话框
     */
    fun onDismissClick(view: View?) {
        dismiss()
    }

    /**
     * 关闭对话框
     */
    fun onCloseClick(view: View?) {
        dismiss()
    }

    companion object {
        private const val TAG = "WeChatVersionAlertDialog"
        // 微信 8048 版本下载链接
        const val WECHAT_V_8048_DOWNLOAD_URL = "https://dldir1.qq.com/weixin/android/weixin8048android2580_0x28003036_arm64.apk"
    }
}
