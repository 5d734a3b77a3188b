package app.feedback;

import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;

/**
 * Builds the "contact us" dialog (QQ group and WeChat customer service) for settings screens.
 */
public final class ContactDialogProvider {

    private ContactDialogProvider() {
    }

    /** A new ContactUsDialog, ready to show. */
    public static ContactUsDialog create() {
        return new ContactUsDialog();
    }

    /** Same as {@link #create()}. */
    public static ContactUsDialog createDialog() {
        return create();
    }
}
