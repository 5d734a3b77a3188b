/*
 * Routes clicks on the VipBuyDialog buttons: action 0 calls onCancelClicked, and any other value
 * calls onConfirmClicked, each with the dialog and the clicked view.
 */
package app.vip.ui;

import android.view.View;

import com.ant.helper.launcher.module.ability.vip.VipBuyDialog;

public final class VipBuyClickListener implements View.OnClickListener {
    public final int action;
    public final VipBuyDialog dialog;

    public VipBuyClickListener(VipBuyDialog vipBuyDialog, int i) {
        this.action = i;
        this.dialog = vipBuyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        VipBuyDialog dialog = this.dialog;
        switch (i) {
            case 0:
                VipBuyDialog.onCancelClicked(dialog, v);
                return;
            // Every action other than 0 counts as confirm, so new action values need their own
            // case.
            default:
                VipBuyDialog.onConfirmClicked(dialog, v);
                return;
        }
    }
}
