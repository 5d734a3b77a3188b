/*
 * A click listener for the buttons of a ContactCardDialog, with each button's role fixed by the
 * mode given at construction. Modes 1 to 4 dismiss the dialog and then pass the index mode minus
 * one (0 to 3) to its callback. Mode 0, and any mode outside 0 to 4, only dismisses.
 */
package app.colorpicker;

import android.view.View;
import u2.b_2;

public final class SelectionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactCardDialog dialog;

    public SelectionDialogClickListener(ContactCardDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ContactCardDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                break;
            case 1: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                Integer index = 0;
                dialog.callback.invoke(index);
                break;
            }
            case 2: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                Integer index = 1;
                dialog.callback.invoke(index);
                break;
            }
            case 3: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                // For example, mode 3 dismisses the dialog and then invokes the callback with 2.
                Integer index = 2;
                dialog.callback.invoke(index);
                break;
            }
            case 4: {
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                Integer index = 3;
                dialog.callback.invoke(index);
                break;
            }
            // Unknown modes land here and close the dialog without a callback, the same as mode 0.
            default:
                b_2.j(dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }
}
