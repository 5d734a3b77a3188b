package app.contact.sheet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import listadapter.AppAdapter;
import lambdas.Lambda;
import result.Unit;
import util.KtUtils;

public final class ContactListUpdater extends Lambda implements Function1 {
    public final int classId;
    public final ContactPickerDialog dialog;

    public ContactListUpdater(ContactPickerDialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                SysContact contact = (SysContact) obj;
                // The picked contact is delivered before the dialog is dismissed.
                KtUtils.checkNotNullParameter(contact, "contact");
                this.dialog.onContactPicked.invoke(contact);
                this.dialog.dismiss();
                return unit;
            default:
                List list = (List) obj;
                KtUtils.checkNotNullParameter(list, "it");
                // The list object is kept and only its contents are replaced. An empty list clears
                // the dialog.
                this.dialog.contacts.clear();
                this.dialog.contacts.addAll(list);
                ((AppAdapter) this.dialog.adapterLazy.getValue()).notifyDataSetChanged();
                return unit;
        }
    }
}
