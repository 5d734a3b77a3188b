/*
 * A click listener for the buttons of an ActionSheetDialog, where the mode given at construction
 * decides what a click does. Every mode dismisses the dialog. Mode 1 then passes 0 to the dialog's
 * callback, any mode other than 0 and 1 passes 1, and mode 0 only closes.
 */
package app.colorpicker;

import android.view.View;
import u2.b_2;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionSheetDialog dialog;

    public ActionDialogClickListener(ActionSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActionSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                b_2.j(dialog, "this$0");
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // closed.
                dialog.dismiss();
                break;
            case 1: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                Integer index = 0;
                dialog.callback.invoke(index);
                break;
            }
            default: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                Integer index = 1;
                dialog.callback.invoke(index);
                break;
            }
        }
    }
}
