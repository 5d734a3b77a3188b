/*
 * Click handler for one action entry of a HomeCardActionSheet. Every branch closes the sheet first
 * and then hands the stored HomeCardAction to the sheet's onCardColorPicked callback. The which
 * value given at construction picks the branch: case 0 also checks the action reference, while the
 * other branch checks only the sheet.
 */
package app.colorpicker;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 takes the first case and any other value takes the default.
     */
    public final int which;

    public final HomeCardActionSheet owner;

    public final HomeCardAction action;

    public ActionClickListener(HomeCardActionSheet homeCardActionSheet, HomeCardAction homeCardAction, int i) {
        this.which = i;
        this.owner = homeCardActionSheet;
        this.action = homeCardAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeCardActionSheet homeCardActionSheet = this.owner;
        HomeCardAction homeCardAction = this.action;
        switch (this.which) {
            case 0:
                u2.b_2.j(homeCardActionSheet, "this$0");
                u2.b_2.j(homeCardAction, "$action");
                homeCardActionSheet.dismiss();
                homeCardActionSheet.onCardColorPicked.invoke(homeCardAction);
                return;
            default:
                u2.b_2.j(homeCardActionSheet, "this$0");
                homeCardActionSheet.dismiss();
                homeCardActionSheet.onCardColorPicked.invoke(homeCardAction);
                return;
        }
    }
}
