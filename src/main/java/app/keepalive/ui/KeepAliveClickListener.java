/*
 * Routes a view click to one of six static KeepAliveDialog handlers, picked by the action index
 * given at construction, so one listener class serves several controls of the same dialog.
 */
package app.keepalive.ui;

import android.view.View;

import com.ant.helper.launcher.module.ability.keep.KeepAliveDialog;

public final class KeepAliveClickListener implements View.OnClickListener {
    public final int action;
    public final KeepAliveDialog dialog;

    public KeepAliveClickListener(KeepAliveDialog keepAliveDialog, int i) {
        this.action = i;
        this.dialog = keepAliveDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KeepAliveDialog dialog = this.dialog;
        // Indexes 0 to 4 map to the first five handlers in order, and every other value falls
        // through to the sixth, so an out-of-range index still runs a handler.
        switch (i) {
            case 0:
                KeepAliveDialog.onFirstClick(dialog, view);
                return;
            case 1:
                KeepAliveDialog.onSecondClick(dialog, view);
                return;
            case 2:
                KeepAliveDialog.onThirdClick(dialog, view);
                return;
            case 3:
                KeepAliveDialog.onFourthClick(dialog, view);
                return;
            case 4:
                KeepAliveDialog.onFifthClick(dialog, view);
                return;
            default:
                KeepAliveDialog.onSixthClick(dialog, view);
                return;
        }
    }
}
