/*
 * No-argument callback that ContactEditDialog's listeners pass to permission requests. Which 0
 * opens the contact search dialog, 1 shows a toast, and any other value unchecks the automatic
 * system-call switch. invoke runs execute and then returns a fixed result, so callers get only the
 * side effect.
 */
package app.colorpicker;

import app.common.dialogs.SystemUtils;
import app.common.tracking.DispatchLambda;
import app.contact.sheet.ContactSearchDialog;

public final class ContactActionCallback extends C7.k_2 implements B7.a_2 {

    public final int which;

    public final ContactEditDialog owner;

    public ContactActionCallback(ContactEditDialog contactEditDialog, int i) {
        super(0);
        this.which = i;
        this.owner = contactEditDialog;
    }

    @Override
    public final Object invoke() {
        execute();
        return o7.o_2.a;
    }

    public final void execute() {
        ContactEditDialog contactEditDialog = this.owner;
        switch (this.which) {
            case 0:
                new ContactSearchDialog(contactEditDialog.context, new DispatchLambda(26, contactEditDialog)).show();
                return;
            case 1:
                SystemUtils.showToastResource(2131952536, contactEditDialog.context);
                return;
            default:
                // Passed as the last callback of the permission request in ContactSwitchListener,
                // so that path ends with the switch unchecked.
                contactEditDialog.getBinding().switchAutoSysCall.setChecked(false);
                return;
        }
    }
}
