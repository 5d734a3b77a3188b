package feedback;

import android.view.View;

import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;

/**
 * Clicks of the "contact us" dialog: kind 0 opens the WeChat customer service chat, any other
 * kind closes the dialog.
 */
public final class ContactClickListener implements View.OnClickListener {
    private final ContactUsDialog dialog;
    private final int kind;

    public ContactClickListener(ContactUsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ContactUsDialog.onCustomerServiceClick(dialog, view);
        } else {
            ContactUsDialog.onCloseClick(dialog, view);
        }
    }
}
