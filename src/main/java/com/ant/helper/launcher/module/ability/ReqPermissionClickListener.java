/*
 * Dispatches a click from the permission dialog to one of four static ReqPermissionDialog
 * handlers, chosen by the code fixed at construction, passing the dialog and the clicked view.
 */
package com.ant.helper.launcher.module.ability;

import android.view.View;

public final class ReqPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final ReqPermissionDialog dialog;

    public ReqPermissionClickListener(ReqPermissionDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReqPermissionDialog accessibilityPermissionDialog = this.dialog;
        // initViews uses 0 for the close button, 1 for the keep-alive row, 2 for the lock-doc row
        // and 3 for the how-to-open button. Any other code also goes to onHowToOpenClicked.
        switch (i) {
            case 0:
                ReqPermissionDialog.onCloseClicked(accessibilityPermissionDialog, view);
                return;
            case 1:
                ReqPermissionDialog.onKeepAliveClicked(accessibilityPermissionDialog, view);
                return;
            case 2:
                ReqPermissionDialog.onLockDocClicked(accessibilityPermissionDialog, view);
                return;
            default:
                ReqPermissionDialog.onHowToOpenClicked(accessibilityPermissionDialog, view);
                return;
        }
    }
}
