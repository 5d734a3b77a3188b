/*
 * Routes clicks from the version alert dialog's buttons to its handlers, with one listener class
 * covering four actions chosen by actionId. 0 calls onCopyUrlClick, 1 calls onCancelConfirmClick,
 * 2 calls onDismissClick, and every other id calls onCloseClick. Each branch passes the clicked
 * view on and then returns.
 */
package app.call.minimal;

import android.view.View;

import com.ant.helper.launcher.module.ability.call.WeChatVersionAlertDialog;

public final class WeChatVersionAlertClickListener implements View.OnClickListener {
    public final int actionId;
    public final WeChatVersionAlertDialog dialog;

    public WeChatVersionAlertClickListener(WeChatVersionAlertDialog weChatVersionAlertDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = weChatVersionAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        WeChatVersionAlertDialog weChatVersionAlertDialog = this.dialog;
        switch (actionId) {
            case 0:
                weChatVersionAlertDialog.onCopyUrlClick(view);
                return;
            case 1:
                weChatVersionAlertDialog.onCancelConfirmClick(view);
                return;
            case 2:
                weChatVersionAlertDialog.onDismissClick(view);
                return;
            default:
                weChatVersionAlertDialog.onCloseClick(view);
                return;
        }
    }
}
