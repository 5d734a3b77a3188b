/*
 * A no-argument function object bound to an ActionsAddDialog. invoke runs performAction for the
 * mode chosen at construction and returns o_2.a whatever the mode. Modes 0 and 1 both open WeChat
 * through AppCommandHandler using the dialog's context. Mode 2 shows a toast from a string
 * resource. Any other mode dismisses the dialog and then fires its itemClickListener.
 */
package app.colorpicker;

import B7.a_2;
import C7.k_2;
import app.common.dialogs.SystemUtils;
import app.force.AppCommandHandler;
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog;
import com.ant.helper.launcher.wxapi.WXEntryActivity;
import o7.o_2;

public final class DialogActionTask extends k_2 implements a_2 {
    public final int mode;
    public final ActionsAddDialog dialog;

    public DialogActionTask(ActionsAddDialog dialog, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Object result = o_2.a;
        // Every branch does the same thing, so the returned value does not depend on mode.
        switch (mode) {
            case 0:
                performAction();
                return result;
            case 1:
                performAction();
                return result;
            case 2:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    public final void performAction() {
        int mode = this.mode;
        ActionsAddDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                AppCommandHandler.openWeChat(dialog.context);
                return;
            }
            case 1: {
                AppCommandHandler.openWeChat(dialog.context);
                return;
            }
            case 2:
                SystemUtils.showToastResource(2131952540, dialog.context);
                return;
            default:
                int stable = ActionsAddDialog.stable;
                // The dialog is closed before the listener runs, so the listener sees it already
                // dismissed.
                dialog.dismiss();
                dialog.itemClickListener.invoke();
                return;
        }
    }
}
