/*
 * Shows a dialog that sends the user to the system accessibility settings and closes itself once
 * the service is on. The button opens the settings screen and shows a toast. When the user comes
 * back, onResume asks AccessibilityUtil again and dismisses the dialog if the check passes.
 */
package com.ant.helper.launcher.module.desktop.dialog

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.databinding.DialogPermissionAccessilibittyBinding
import com.ant.helper.launcher.util.AccessibilityUtil

class AccessibilityPermissionDialog : BaseDialogFragment() {
    /**
     * Inflated on first use from initViews or initDialogView; NONE skips locking, so it must be
     * touched from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogPermissionAccessilibittyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.btnPermission.setOnClickListener {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            toast(this, "请先开启老人桌面服务")
        }
    }

    override fun initDialogView(): View {
        return binding.root
    }

    /**
     * onResume also runs when the dialog first appears, so it closes at once if the service is
     * already enabled.
     */
    override fun onResume() {
        super.onResume()
        d(TAG, "onResume")
        // Close as soon as the accessibility service has been enabled
        if (AccessibilityUtil.isStartAccessibilityServiceEnable(requireContext())) {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(dialog: DialogInterface, which: Int) = Unit

    companion object {
        const val TAG = "AccessibilityPermissionDialog"

        /**
         * The flags are set inside apply, before the caller shows the fragment.
         */
        fun newInstance() = AccessibilityPermissionDialog().apply {
            useWrapContent = true
            fullScreen = true
            dialogTransparent = true
            isOutCancel = true
        }
    }
}
