/*
 * Gathers the background-running permissions into one dialog: accessibility, battery-optimization
 * exemption, device admin and auto start, plus buttons for the repair, lock-app and help screens.
 * initViews sets each of the four switches from PermissionChecker before attaching its listener.
 * onResume reads them again after the user returns from a system screen, so the switches follow
 * the checker rather than the user's taps. Turning a switch on starts a system request, for three
 * of them only when the checker reports the permission missing; turning one off does nothing.
 * onClosed fires once on dismissal.
 */
package com.ant.helper.launcher.module.ability.keep

import admin.KeepAliveAdminReceiver
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.auto.HowToOpenAutoPermissionActivity
import app.account.binding.KeepAliveDialogBinding
import device.DeviceUtils
import app.asset.PermissionChecker
import app.keepalive.ui.AutoStartHelper
import app.keepalive.ui.LockAppDocDialogFactory
import app.tts2.AppComponents

/**
 * 【通用保活与辅助权限对话框】
 * 职责：整合无障碍服务、电池优化、设备管理器等核心权限的授权入口
 */
class KeepAliveDialog : BaseDialogFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { KeepAliveDialogBinding.inflate(layoutInflater) }

    /**
     * Runs on dismissal; onDismiss clears it before invoking, so a caller must set it again for
     * each showing.
     */
    var onClosed: (() -> Unit)? = null

    override fun initDialogView(): View {
        return binding.root
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 不处理对话框按钮点击
        return
    }

    override fun initViews() {
        // vivo 设备提示
        binding.tvVivoDevice.visibility = if (DeviceUtils.isVivo()) View.VISIBLE else View.GONE
        // 华为、荣耀设备提示
        binding.tvHuaweiAndHonorDevice.visibility = if (DeviceUtils.isHuaweiOrHonor()) View.VISIBLE else View.GONE

        // --- 关闭 ---
        binding.llAccessibility.setOnClickListener { onCloseClick(it) }

        // --- 无障碍服务 ---
        binding.switchAccessibility.isChecked = PermissionChecker.isAccessibilityEnabled(requireContext())
        // The initial isChecked is assigned before this listener exists, so setting that starting
        // value does not open settings.
        binding.switchAccessibility.setOnCheckedChangeListener { buttonView, isChecked -> onAccessibilityChecked(buttonView, isChecked) }
        refreshAdvancedRepairStatus()

        // --- 无障碍高级修复 ---
        binding.tvBatteryOptimize.setOnClickListener { onAdvancedRepairClick(it) }

        // --- 电池优化 ---
        binding.switchBatteryOptimize.isChecked = PermissionChecker.isIgnoringBatteryOptimizations(requireContext())
        binding.switchBatteryOptimize.setOnCheckedChangeListener { buttonView, isChecked -> onBatteryOptimizeChecked(buttonView, isChecked) }

        // --- 设备管理器 ---
        binding.switchDeviceAdmin.isChecked = PermissionChecker.isDeviceAdminActive(requireContext())
        binding.switchDeviceAdmin.setOnCheckedChangeListener { buttonView, isChecked -> onDeviceAdminChecked(buttonView, isChecked) }

        // --- 锁定应用设置与文档 ---
        binding.btnSettings.setOnClickListener { onLockAppSettingsClick(it) }
        binding.btnClose.setOnClickListener { onLockAppDocClick(it) }

        // --- 自启动 ---
        binding.switchAutoStart.isChecked = PermissionChecker.isAutoStartEnabled(requireContext())
        binding.switchAutoStart.setOnCheckedChangeListener { buttonView, isChecked -> onAutoStartToggled(buttonView, isChecked) }
        binding.tvVivoDevice.setOnClickListener { onSettingsClick(it) }

        // --- 如何开启自动权限 ---
        binding.tvLockAppDoc.paintFlags = binding.tvLockAppDoc.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        binding.tvLockAppDoc.setOnClickListener { onAutoPermissionHelpClick(it) }
    }

    // --- 事件回调处理逻辑 ---

    private fun onCloseClick(view: View?) { dismiss() }

    private fun onAccessibilityChecked(view: CompoundButton?, checked: Boolean) {
        // The switch goes back off and the system accessibility list opens, since the service is
        // enabled there; onResume turns the switch on once the checker reports it enabled. Setting
        // false re-enters this listener with checked false, which does nothing.
        if (checked && !PermissionChecker.isAccessibilityEnabled(requireContext())) {
            binding.switchAccessibility.isChecked = false
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    private fun onAdvancedRepairClick(view: View?) {
        AccessibilityAdvancedRepairActivity.launchActivity(requireContext())
    }

    private fun onBatteryOptimizeChecked(view: CompoundButton?, checked: Boolean) {
        // This request needs a "package:" URI naming this app. The system screen opens only when
        // the switch is turned on while optimizations still apply.
        if (checked && !PermissionChecker.isIgnoringBatteryOptimizations(requireContext())) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${requireContext().packageName}")
            }
            startActivity(intent)
        }
    }

    private fun onDeviceAdminChecked(view: CompoundButton?, checked: Boolean) {
        // Switching off is ignored and does not deactivate the admin.
        if (checked && !PermissionChecker.isDeviceAdminActive(requireContext())) {
            requestDeviceAdminPermission(requireActivity())
        }
    }

    private fun onLockAppSettingsClick(view: View?) { AutoStartHelper.openAutoStartSettings(requireContext()) }

    private fun onLockAppDocClick(view: View?) {
        // When the context matches neither branch type, no dialog is shown.
        val ctx: Any = requireContext()
        when (ctx) {
            is AppCompatActivity -> LockAppDocDialogFactory.createLockAppDocDialog().show(ctx.supportFragmentManager)
            is Fragment -> LockAppDocDialogFactory.createLockAppDocDialog().show(ctx.childFragmentManager)
        }
    }

    private fun onAutoStartToggled(view: CompoundButton?, checked: Boolean) {
        // Only the on direction acts; the switch value is replaced from the checker on the next
        // onResume.
        if (checked) { PermissionChecker.requestAutoStart(requireContext()) }
    }

    private fun onSettingsClick(view: View?) { startActivity(Intent(Settings.ACTION_SETTINGS)) }

    private fun onAutoPermissionHelpClick(view: View?) {
        HowToOpenAutoPermissionActivity.Companion.start(requireContext())
    }

    private fun refreshAdvancedRepairStatus() {
        val configured = PermissionChecker.isAdvancedRepairConfigured(requireContext())
        // Uses the done text and the first color when advanced repair is reported configured,
        // otherwise the fix text and the second color; called from initViews and onResume.
        binding.tvAccessibilityRepairStatus.setText(if (configured) R.string.keep_alive_accessibility_repair_status_done else R.string.keep_alive_accessibility_repair_status_fix)
        binding.tvAccessibilityRepairStatus.setTextColor(Color.parseColor(if (configured) "#2BA471" else "#E6A23C"))
    }

    private fun requestDeviceAdminPermission(activity: Activity) {
        // Checks again against KeepAliveAdminReceiver, so the add-admin screen opens only while
        // that receiver is not an active admin.
        val dpm = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val componentName = ComponentName(activity, KeepAliveAdminReceiver::class.java)
        if (!dpm.isAdminActive(componentName)) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
                putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "请授予权限以便我们能更好地保护您的设备")
            }
            // Started from the activity with request code 110, so the result goes to the activity
            // rather than this fragment; the switch is corrected in onResume instead.
            activity.startActivityForResult(intent, 110)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reading and clearing before invoking keeps the callback from running twice if dismissal
        // repeats, and lets it assign a new onClosed without that being wiped.
        val closed = onClosed; onClosed = null; closed?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Assigning a changed isChecked fires the listeners. For the accessibility, battery and
        // admin switches, true arrives only when the checker already reports the permission, so
        // their guarded handlers start nothing; the auto-start handler calls requestAutoStart
        // whenever it sees true.
        binding.switchAccessibility.isChecked = PermissionChecker.isAccessibilityEnabled(requireContext())
        binding.switchBatteryOptimize.isChecked = PermissionChecker.isIgnoringBatteryOptimizations(requireContext())
        binding.switchDeviceAdmin.isChecked = PermissionChecker.isDeviceAdminActive(requireContext())
        binding.switchAutoStart.isChecked = PermissionChecker.isAutoStartEnabled(requireContext())
        refreshAdvancedRepairStatus()

        // Read again after AppComponents.refreshState so the switch matches the check made after
        // that call.
        AppComponents.refreshState(requireContext())
        binding.switchAccessibility.isChecked = PermissionChecker.isAccessibilityEnabled(requireContext())
    }

    companion object {
        const val TAG = "KeepAliveDialog"

        // Entry points of KeepAliveClickListener / KeepAliveCheckListener, in initViews order.
        @JvmStatic fun onFirstClick(dialog: KeepAliveDialog, view: View?) = dialog.onCloseClick(view)
        @JvmStatic fun onSecondClick(dialog: KeepAliveDialog, view: View?) = dialog.onAdvancedRepairClick(view)
        @JvmStatic fun onThirdClick(dialog: KeepAliveDialog, view: View?) = dialog.onLockAppSettingsClick(view)
        @JvmStatic fun onFourthClick(dialog: KeepAliveDialog, view: View?) = dialog.onLockAppDocClick(view)
        @JvmStatic fun onFifthClick(dialog: KeepAliveDialog, view: View?) = dialog.onSettingsClick(view)
        @JvmStatic fun onSixthClick(dialog: KeepAliveDialog, view: View?) = dialog.onAutoPermissionHelpClick(view)
        @JvmStatic fun onFirstCheckedChange(dialog: KeepAliveDialog, view: CompoundButton?, checked: Boolean) = dialog.onAccessibilityChecked(view, checked)
        @JvmStatic fun onSecondCheckedChange(dialog: KeepAliveDialog, view: CompoundButton?, checked: Boolean) = dialog.onBatteryOptimizeChecked(view, checked)
        @JvmStatic fun onThirdCheckedChange(dialog: KeepAliveDialog, view: CompoundButton?, checked: Boolean) = dialog.onDeviceAdminChecked(view, checked)
        @JvmStatic fun onFourthCheckedChange(dialog: KeepAliveDialog, view: CompoundButton?, checked: Boolean) = dialog.onAutoStartToggled(view, checked)
    }
}
