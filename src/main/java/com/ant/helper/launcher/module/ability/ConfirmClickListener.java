package com.ant.helper.launcher.module.ability;

import android.view.View;

/**
 * One listener class for both buttons: action 0 confirms, any other value cancels.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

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
                ConfirmDialog.confirmClick(confirmDialog, view);
                return;
            default:
                ConfirmDialog.cancelClick(confirmDialog, view);
                return;
        }
    }
}
