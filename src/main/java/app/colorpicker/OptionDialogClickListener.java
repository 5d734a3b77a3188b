/*
 * A click listener for OptionsSheetDialog buttons. Mode 0 only dismisses. Mode 1 sends 0 to the
 * dialog's callback, and any other mode sends 1; both of these then dismiss the dialog.
 */
package app.colorpicker;

import android.view.View;
import u2.b_2;

public final class OptionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final OptionsSheetDialog dialog;

    public OptionDialogClickListener(OptionsSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OptionsSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                break;
            case 1: {
                b_2.j(dialog, "this$0");
                Integer index = 0;
                // Unlike ActionDialogClickListener, this calls the callback before dismiss, so the
                // callback runs while the dialog is still showing.
                dialog.callback.invoke(index);
                dialog.dismiss();
                break;
            }
            default: {
                b_2.j(dialog, "this$0");
                Integer index = 1;
                dialog.callback.invoke(index);
                dialog.dismiss();
                break;
            }
        }
    }
}
