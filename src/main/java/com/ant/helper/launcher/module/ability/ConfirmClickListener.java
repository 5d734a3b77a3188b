/*
 * Routes a button click to one of two static ConfirmDialog handlers, passing along the dialog
 * captured at construction and the clicked view. The code chosen when the listener is built fixes
 * which handler it calls.
 */
package com.ant.helper.launcher.module.ability;

import android.view.View;

/**
 * One listener class for both buttons: action 0 cancels, any other value confirms.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    /**
     * Both fields are final, so a listener's dialog and handler never change after construction. A
     * negative or large code behaves like any other non-zero code.
     */
    public ConfirmClickListener(ConfirmDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ConfirmDialog confirmDialog = this.dialog;
        switch (action) {
            case 0:
                ConfirmDialog.cancelClicked(confirmDialog, view);
                return;
            default:
                ConfirmDialog.confirmClicked(confirmDialog, view);
                return;
        }
    }
}
