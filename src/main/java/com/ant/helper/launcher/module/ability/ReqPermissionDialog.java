/*
 * Shows a dialog of permission switches and help rows, built from a lazily inflated binding.
 * initViews seeds each switch from the current permission state, then attaches listeners whose
 * action codes route events back to the static handlers below. Turning a switch on opens the
 * matching system setting or request, and the help rows open further dialogs or a guide activity.
 * When the fragment resumes with the accessibility service enabled, the dialog ticks that switch
 * and closes itself.
 */
package com.ant.helper.launcher.module.ability;

import androidx.appcompat.app.AppCompatActivity;

import binding.ReqPermissionBinding;

import app.account.ContactCache;

import app.keepalive.ui.ActivityRestarter;
import keepalive.KeepAliveDialogStarter;
import app.keepalive.ui.LockAppDocDialogFactory;

import app.asset.PermissionChecker;

import app.common.dialogs.SystemUtils;

import app.common.lazy.AppUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.auto.HowToOpenAutoPermissionActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ReqPermissionDialog extends BaseDialogFragment {

    public static final String TAG = "AccessibilityPermissionDialog";
    public static final Companion Companion = new Companion();
    /**
     * LazyThreadSafetyMode.NONE adds no locking. The binding must only be read from one thread,
     * which here is the UI thread running lifecycle methods and listeners.
     */
    private final Lazy bindingLazy = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new ReqPermissionBindingFactory(this));

    private ReqPermissionBinding getBinding() {
        return (ReqPermissionBinding) bindingLazy.getValue();
    }

    public static void onCloseClicked(ReqPermissionDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Only a change to checked does anything. Unchecking the switch leaves the setting untouched.
     */
    public static void onAccessibilityToggled(ReqPermissionDialog dialog, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            Context context = dialog.requireContext();
            if (!PermissionChecker.isAccessibilityEnabled(context)) {
                // Resetting the switch re-enters this handler with isChecked false, which returns
                // at once. The switch therefore stays off until onResume finds the service
                // enabled.
                dialog.getBinding().accessibilitySwitch.setChecked(false);
                dialog.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            }
        }
    }

    /**
     * Unlike the other toggles, this handler ignores isChecked. The request screen opens whether
     * the switch is turned on or off.
     */
    public static void onBatteryToggled(ReqPermissionDialog dialog, CompoundButton button, boolean isChecked) {
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        // The data URI names this app's own package, for example "package:" followed by the value
        // of getPackageName().
        intent.setData(Uri.parse("package:" + dialog.requireContext().getPackageName()));
        dialog.requireContext().startActivity(intent);
    }

    public static void onKeepAliveClicked(ReqPermissionDialog dialog, View view) {
        Context context = dialog.requireContext();
        KeepAliveDialogStarter.show(context);
    }

    /**
     * The lock-doc dialog is shown through the activity's support fragment manager when the
     * context is an AppCompatActivity, or through the child manager when it is a Fragment. In any
     * other case nothing is shown.
     */
    public static void onLockDocClicked(ReqPermissionDialog dialog, View view) {
        Context context = dialog.requireContext();
        BaseDialogFragment fragment;
        FragmentManager fragmentManager;
        if (context instanceof AppCompatActivity) {
            fragment = LockAppDocDialogFactory.createLockAppDocDialog();
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        } else {
            if (!((Object) context instanceof Fragment)) {
                return;
            }
            fragment = LockAppDocDialogFactory.createLockAppDocDialog();
            fragmentManager = ((Fragment) (Object) context).getChildFragmentManager();
        }
        fragment.show(fragmentManager);
    }

    /**
     * The auto-start request is made only when the switch turns on. Turning it off does nothing.
     */
    public static void onAutoStartToggled(ReqPermissionDialog dialog, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            Context context = dialog.requireContext();
            PermissionChecker.requestAutoStart(context);
        }
    }

    public static void onBgPopupToggled(ReqPermissionDialog dialog, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            Context context = dialog.requireContext();
            PermissionChecker.requestBackgroundPopup(context);
        }
    }

    /**
     * The companion supplied by HowToOpenAutoPermissionActivity starts the guide screen from the
     * dialog's context.
     */
    public static void onHowToOpenClicked(ReqPermissionDialog dialog, View view) {
        ActivityRestarter guide = HowToOpenAutoPermissionActivity.Companion;
        Context context = dialog.requireContext();
        guide.start(context);
    }

    @Override
    public View initDialogView() {
        // This is the first read of the lazy binding, which triggers inflation through
        // ReqPermissionBindingFactory.
        NestedScrollView root = getBinding().getRoot();
        return root;
    }

    @Override
    public void initViews() {
        // 显示/隐藏品牌提示
        getBinding().vivoDevice.setVisibility(ContactCache.isVivoDevice() ? View.VISIBLE : View.GONE);
        // Each brand-specific hint row is visible only when ContactCache reports the matching
        // device brand. Otherwise it is GONE and takes no space.
        getBinding().huaweiAndHonorDevice.setVisibility(
                ContactCache.isHuaweiOrHonorDevice() ? View.VISIBLE : View.GONE);
        
        // Each listener carries the action code that ReqPermissionClickListener or
        // ReqPermissionCheckedListener maps to a handler. Reordering or renumbering the codes
        // changes which handler runs.
        getBinding().closeButton.setOnClickListener(new ReqPermissionClickListener(this, 0));

        // 辅助功能开关
        getBinding().accessibilitySwitch.setChecked(PermissionChecker.isAccessibilityEnabled(requireContext()));
        // The initial state is set before the listener is attached. This keeps the seeding
        // setChecked from firing a handler and opening system settings while the dialog is still
        // being built.
        getBinding().accessibilitySwitch.setOnCheckedChangeListener(new ReqPermissionCheckedListener(this, 0));

        // 电池管理开关
        getBinding().batterySwitch.setChecked(PermissionChecker.isBatteryIgnored(requireContext()));
        getBinding().batterySwitch.setOnCheckedChangeListener(new ReqPermissionCheckedListener(this, 1));

        // 保活提示（不是开关）
        getBinding().keepAliveLayout.setOnClickListener(new ReqPermissionClickListener(this, 1));

        // 锁屏提示（不是开关）
        getBinding().lockDocLayout.setOnClickListener(new ReqPermissionClickListener(this, 2));

        // 自启动开关
        getBinding().autoStartSwitch.setChecked(PermissionChecker.isAutoStartEnabled(requireContext()));
        getBinding().autoStartSwitch.setOnCheckedChangeListener(new ReqPermissionCheckedListener(this, 2));

        // 后台弹窗开关
        getBinding().bgPopupSwitch.setChecked(PermissionChecker.isBackgroundPopupEnabled(requireContext()));
        getBinding().bgPopupSwitch.setOnCheckedChangeListener(new ReqPermissionCheckedListener(this, 3));
        
        // 引导显示
        getBinding().howToOpenButton.setOnClickListener(new ReqPermissionClickListener(this, 3));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming, for example on return from the accessibility settings screen, closes the
        // dialog as soon as the service is enabled. Ticking the switch calls
        // onAccessibilityToggled with true first.
        if (SystemUtils.isAccessibilityServiceEnabled(requireContext())) {
            getBinding().accessibilitySwitch.setChecked(true);
            dismiss();
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * newInstance is the configured entry point. It sets a margin of 20, wrap-content sizing,
         * a transparent background and cancel-on-outside-touch before the dialog is shown.
         */
        public final ReqPermissionDialog newInstance() {
            ReqPermissionDialog dialog = new ReqPermissionDialog();
            dialog.setMargin(20);
            dialog.setUseWrapContent(true, true);
            dialog.setDialogTransparent(true);
            dialog.setOutCancel(true);
            return dialog;
        }
    }
}
