/*
 * Checked-change listener for ContactEditDialog's three auto switches. Variants 0 and 1 show the
 * accessibility tip through showPermissionTip. The default variant guards the automatic
 * system-call switch: the switch may stay on only when ContactCache reports that call permissions
 * are held, and in that case CallStateListener starts listening.
 */
package app.colorpicker;

import android.Manifest;
import android.content.Context;
import android.widget.CompoundButton;

import app.account.ContactCache;
import app.asset.PermissionChecker;
import app.call.accept.CallStateListener;

public final class ContactSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int which;

    public final ContactEditDialog owner;

    public ContactSwitchListener(ContactEditDialog contactEditDialog, int i) {
        this.which = i;
        this.owner = contactEditDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ContactEditDialog contactEditDialog = this.owner;
        switch (this.which) {
            case 0:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.showPermissionTip(z);
                return;
            case 1:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.showPermissionTip(z);
                return;
            default:
                u2.b_2.j(contactEditDialog, "this$0");
                // Turning the switch off does nothing here. The setChecked(false) below re-enters
                // this method with false and returns at this check.
                if (z) {
                    Context context = contactEditDialog.context;
                    if (!ContactCache.hasCallPermissions(context)) {
                        // The switch is unchecked before asking. Because the success callback
                        // passed is NoOpCallback, the user must turn it on again after granting,
                        // and that second toggle takes the listening path.
                        contactEditDialog.getBinding().switchAutoSysCall.setChecked(false);
                        String[] strArr = {Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG};
                        String string = context.getString(2131952529);
                        u2.b_2.i(string, "getString(...)");
                        PermissionChecker.requestPermissions(context, strArr, string, NoOpCallback.INSTANCE, new ContactActionCallback(contactEditDialog, 2));
                        return;
                    }
                    CallStateListener.INSTANCE.startListening(context);
                    return;
                }
                return;
        }
    }
}
