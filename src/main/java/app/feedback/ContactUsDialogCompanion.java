package app.feedback;

import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;

/**
 * Factory of the "contact us" dialog (ContactUsDialog's companion); see {@link ContactDialogProvider}.
 */
public final class ContactUsDialogCompanion {

    private ContactUsDialogCompanion() {
    }

    /** A new ContactUsDialog, ready to show. */
    public static ContactUsDialog newInstance() {
        return ContactDialogProvider.create();
    }
}
