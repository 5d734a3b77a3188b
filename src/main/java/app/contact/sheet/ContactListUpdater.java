/*
 * Single-argument callbacks for the contact picker dialog, chosen by classId. Id 0 hands a picked
 * contact to the dialog's callback and closes the dialog. Any other id replaces the dialog's list
 * with new data and refreshes its adapter.
 */
package app.contact.sheet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import adapter.AppAdapter;
import lambdas.Lambda;
import result.Unit;
import util.KtUtils;

public final class ContactListUpdater extends Lambda implements Function1 {
    public final int classId;
    public final ContactPickerDialog dialog;

    public ContactListUpdater(ContactPickerDialog dialog, int i) {
        super(1);
        this.classId = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                SysContact contact = (SysContact) obj;
                KtUtils.checkNotNullParameter(contact, "contact");
                // The callback runs before dismiss is called.
                this.dialog.onContactPicked.invoke(contact);
                this.dialog.dismiss();
                return unit;
            default:
                List list = (List) obj;
                KtUtils.checkNotNullParameter(list, "it");
                // Clear then addAll replaces the items rather than appending; an empty list
                // empties the dialog.
                this.dialog.items.clear();
                this.dialog.items.addAll(list);
                ((AppAdapter) this.dialog.adapterHolder.getValue()).notifyDataSetChanged();
                return unit;
        }
    }
}
