/*
 * Dialog that leads the user to grant usage access and location, with overlay permission reached
 * through the row click. Two switches mirror the current grants. Turning a switch on while its
 * permission is missing sends the user to the runtime request or to the usage-access settings
 * screen. onResume re-reads the grants on every return to the foreground, and once
 * PermissionCompanion.isAccessGranted reports true the dialog dismisses itself and runs callback.
 */
package com.ant.helper.launcher.module.ability.deviceinfo;

import B7.a_2;

import app.common.dialogs.SystemUtils;

import deviceinfo.PermissionCompanion;

import deviceinfo.DefaultCallbacks;

import deviceinfo.CheckedChangeListener;

import deviceinfo.ClickListener;

import app.common.lazy.AppUtils;

import app.common.tracking.DispatchLambda;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import kotlin.Lazy;
import o7.d_2;

import u2.b_2;

import binding.DeviceInfoPermissionBinding;

import app.asset.PermissionChecker;

public final class DeviceInfoPermissionDialog extends BaseDialogFragment {
    public static final PermissionCompanion Companion = new PermissionCompanion();
    public static final int $stable = 8;
    private static final String TAG = "ValneVanPermissionDialog";
    private final Lazy binding = AppUtils.createLazy(d_2.NONE, new A0_2(this, 9));
    /**
     * Defaults to DefaultCallbacks.NOOP so onResume can invoke it without a null check. A caller
     * that wants to react to completion assigns its own value.
     */
    public a_2 callback = DefaultCallbacks.NOOP;

    public static void dismissOnClick(DeviceInfoPermissionDialog deviceInfoPermissionDialog, View view) {
        b_2.j(deviceInfoPermissionDialog, "this$0");
        deviceInfoPermissionDialog.dismiss();
    }

    public final DeviceInfoPermissionBinding getBinding() {
        return (DeviceInfoPermissionBinding) binding.getValue();
    }

    /**
     * Acts only when the switch turns on, and turning it off does nothing.
     */
    public static void onLocationToggled(DeviceInfoPermissionDialog deviceInfoPermissionDialog, CompoundButton compoundButton, boolean z) {
        b_2.j(deviceInfoPermissionDialog, "this$0");
        if (z) {
            Context requireContext = deviceInfoPermissionDialog.requireContext();
            b_2.i(requireContext, "requireContext(...)");
            String[] strArr = new String[2];
            strArr[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
            strArr[1] = Manifest.permission.ACCESS_FINE_LOCATION;
            if (!PermissionChecker.hasPermissions(requireContext, strArr)) {
                // The switch goes back to off until the grant really exists. This setChecked fires
                // this listener again with false, which returns at once, and onResume later sets
                // the switch from the real state.
                deviceInfoPermissionDialog.getBinding().locationSwitch.setChecked(false);
                Context requireContext2 = deviceInfoPermissionDialog.requireContext();
                b_2.i(requireContext2, "requireContext(...)");
                String[] strArr2 = new String[2];
                strArr2[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
                strArr2[1] = Manifest.permission.ACCESS_FINE_LOCATION;
                PermissionChecker.requestPermissions(requireContext2, strArr2, new DispatchLambda(17, deviceInfoPermissionDialog));
            }
        }
    }

    /**
     * Usage access can only be granted in system settings, so the user is sent there. The switch
     * stays on until bindByPermissionStatus corrects it in onResume when the dialog comes back.
     */
    public static void onUsageAccessToggled(DeviceInfoPermissionDialog deviceInfoPermissionDialog, CompoundButton compoundButton, boolean z) {
        b_2.j(deviceInfoPermissionDialog, "this$0");
        if (z) {
            Context requireContext = deviceInfoPermissionDialog.requireContext();
            b_2.i(requireContext, "requireContext(...)");
            if (!PermissionChecker.hasUsageAccess(requireContext)) {
                deviceInfoPermissionDialog.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1101);
            }
        }
    }

    /**
     * Handles one missing grant per click, checking usage access before overlay. A user lacking
     * both must click once, come back from usage-access settings, and click again to reach the
     * overlay screen.
     */
    public static void onPermissionRowClick(DeviceInfoPermissionDialog deviceInfoPermissionDialog, View view) {
        b_2.j(deviceInfoPermissionDialog, "this$0");
        Context requireContext = deviceInfoPermissionDialog.requireContext();
        b_2.i(requireContext, "requireContext(...)");
        if (!PermissionChecker.hasUsageAccess(requireContext)) {
            deviceInfoPermissionDialog.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1101);
            SystemUtils.showFragmentToast(deviceInfoPermissionDialog, "请开启应用使用记录权限");
            return;
        }
        Context requireContext2 = deviceInfoPermissionDialog.requireContext();
        b_2.i(requireContext2, "requireContext(...)");
        if (!Settings.canDrawOverlays(requireContext2)) {
            Context requireContext3 = deviceInfoPermissionDialog.requireContext();
            b_2.i(requireContext3, "requireContext(...)");
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // The package: URI opens the overlay setting for this app alone rather than the full
            // app list.
            intent.setData(Uri.parse("package:" + requireContext3.getPackageName()));
            requireContext3.startActivity(intent);
            SystemUtils.showFragmentToast(deviceInfoPermissionDialog, "请开启全局浮窗权限");
        }
    }

    @Override
    public View initDialogView() {
        NestedScrollView nestedScrollView = getBinding().rootLayout;
        b_2.i(nestedScrollView, "getRoot(...)");
        return nestedScrollView;
    }

    /**
     * Sets each switch from the current grant state. setChecked fires the listeners attached in
     * initViews, but a switch is only set to true when its permission is held, and then the
     * on-branch finds nothing to request.
     */
    private final void bindByPermissionStatus() {
        SwitchCompat switchCompat = getBinding().usageAccessSwitch;
        Context requireContext = requireContext();
        b_2.i(requireContext, "requireContext(...)");
        switchCompat.setChecked(PermissionChecker.hasUsageAccess(requireContext));
        SwitchCompat switchCompat2 = getBinding().locationSwitch;
        Context requireContext2 = requireContext();
        b_2.i(requireContext2, "requireContext(...)");
        String[] strArr = new String[2];
        strArr[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
        strArr[1] = Manifest.permission.ACCESS_FINE_LOCATION;
        switchCompat2.setChecked(PermissionChecker.hasPermissions(requireContext2, strArr));
    }

    @Override
    public void initViews() {
        getBinding().usageAccessSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        getBinding().locationSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        getBinding().permissionRow.setOnClickListener(new ClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i4) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing first means a switch left on after an unanswered request shows the real state
        // again.
        bindByPermissionStatus();
        PermissionCompanion permissionCompanion = Companion;
        Context requireContext = requireContext();
        b_2.i(requireContext, "requireContext(...)");
        permissionCompanion.getClass();
        // Because this runs on every resume, opening the dialog with access already granted closes
        // it at once. Dismiss happens before the callback, so the callback runs while the dialog
        // is already closing.
        if (PermissionCompanion.isAccessGranted(requireContext)) {
            dismiss();
            this.callback.invoke();
        }
    }
}
