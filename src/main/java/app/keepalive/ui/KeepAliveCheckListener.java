/*
 * Routes a CompoundButton check change to one of four static KeepAliveDialog handlers, chosen by
 * the action index fixed at construction, so one listener class serves several switches.
 */
package app.keepalive.ui;

import android.widget.CompoundButton;

import com.ant.helper.launcher.module.ability.keep.KeepAliveDialog;

public final class KeepAliveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final KeepAliveDialog dialog;

    public KeepAliveCheckListener(KeepAliveDialog keepAliveDialog, int i) {
        this.action = i;
        this.dialog = keepAliveDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        KeepAliveDialog dialog = this.dialog;
        // Indexes 0 to 2 select the first three handlers, and any other value, negatives included,
        // goes to the fourth; each handler gets the dialog, the button and the new checked state.
        switch (i) {
            case 0:
                KeepAliveDialog.onFirstCheckedChange(dialog, compoundButton, z);
                return;
            case 1:
                KeepAliveDialog.onSecondCheckedChange(dialog, compoundButton, z);
                return;
            case 2:
                KeepAliveDialog.onThirdCheckedChange(dialog, compoundButton, z);
                return;
            default:
                KeepAliveDialog.onFourthCheckedChange(dialog, compoundButton, z);
                return;
        }
    }
}
