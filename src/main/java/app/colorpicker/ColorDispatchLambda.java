/*
 * A one-argument callback whose kind, fixed at construction, picks what it does. Kinds 0 to 3 take
 * a colour string through dispatchColorAction. Kinds 0, 1 and 2 forward it to one of the owner
 * sheet's optional callbacks. Kind 3 saves it as the time-widget text colour and then asks the
 * owner to dismiss. Any other kind takes a HomeCardAction, dismisses the sheet and reports the
 * action through onCardColorPicked.
 */
package app.colorpicker;

import C7.k_2;

import o7.o_2;

public final class ColorDispatchLambda extends k_2 implements B7.c_2 {
    /**
     * 0 to 3 expect a String argument in invoke; any other value expects a HomeCardAction.
     */
    public final int kind;
    public final HomeCardActionSheet owner;

    public ColorDispatchLambda(HomeCardActionSheet homeCardActionSheet, int kind) {
        super(1);
        this.kind = kind;
        this.owner = homeCardActionSheet;
    }

    /**
     * Each owner callback is null-checked, so an unset listener drops the colour silently. The
     * default branch is reached from invoke only with kind 3.
     */
    public final void dispatchColorAction(String str) {
        int kind = this.kind;
        HomeCardActionSheet owner = this.owner;
        switch (kind) {
            case 0:
                u2.b_2.j(str, "color");
                B7.c_2 callback = owner.onTimeWidgetPicked;
                if (callback != null) {
                    callback.invoke(str);
                }
                break;
            case 1:
                u2.b_2.j(str, "color");
                B7.c_2 callback2 = owner.onContactColorPicked;
                if (callback2 != null) {
                    callback2.invoke(str);
                }
                break;
            case 2:
                u2.b_2.j(str, "color");
                B7.c_2 callback3 = owner.onSysContactPicked;
                if (callback3 != null) {
                    callback3.invoke(str);
                }
                break;
            default:
                u2.b_2.j(str, "color");
                // The colour is saved before the dismiss request, so it is already stored when the
                // dismiss callback runs.
                owner.appConfig.setTimeWidgetTextColor(str);
                B7.a_2 onDismiss = owner.onDismissRequested;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same result object.
        Object unit = o_2.a;
        switch (this.kind) {
            case 0:
                dispatchColorAction((String) obj);
                break;
            case 1:
                dispatchColorAction((String) obj);
                break;
            case 2:
                dispatchColorAction((String) obj);
                break;
            case 3:
                dispatchColorAction((String) obj);
                break;
            default:
                // Any kind outside 0 to 3, including negative ones, lands here; passing a String
                // instead throws ClassCastException.
                HomeCardAction homeCardAction = (HomeCardAction) obj;
                u2.b_2.j(homeCardAction, "action");
                HomeCardActionSheet homeCardActionSheet = this.owner;
                // The sheet is dismissed first. onCardColorPicked is invoked without a null check,
                // so it must be set before this kind runs.
                homeCardActionSheet.dismiss();
                homeCardActionSheet.onCardColorPicked.invoke(homeCardAction);
                break;
        }
        return unit;
    }
}
