package feedback;

/**
 * ContactUsDialog's companion object; the dialog is built through
 * {@link app.feedback.ContactDialogProvider}.
 */
public final class ContactDialogProvider {
}
