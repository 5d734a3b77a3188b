/*
 * Dispatches a switch's checked-state change to one of four static ReqPermissionDialog handlers,
 * chosen by the code fixed at construction. The dialog, the button and the new checked value are
 * passed through unchanged.
 */
package com.ant.helper.launcher.module.ability;

import android.widget.CompoundButton;

public final class ReqPermissionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ReqPermissionDialog dialog;

    public ReqPermissionCheckedListener(ReqPermissionDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        ReqPermissionDialog accessibilityPermissionDialog = this.dialog;
        // The codes match the ones initViews assigns: 0 to the accessibility switch, 1 to battery,
        // 2 to auto-start. Every other value, including the 3 used for the background-popup
        // switch, reaches onBgPopupToggled.
        switch (i) {
            case 0:
                ReqPermissionDialog.onAccessibilityToggled(accessibilityPermissionDialog, compoundButton, z);
                return;
            case 1:
                ReqPermissionDialog.onBatteryToggled(accessibilityPermissionDialog, compoundButton, z);
                return;
            case 2:
                ReqPermissionDialog.onAutoStartToggled(accessibilityPermissionDialog, compoundButton, z);
                return;
            default:
                ReqPermissionDialog.onBgPopupToggled(accessibilityPermissionDialog, compoundButton, z);
                return;
        }
    }
}
