/*
 * Sends a click in the consent dialog to its cancel handler when type is 0 and to its confirm
 * handler for any other type, passing along the clicked view.
 */
package app.customization;

import android.view.View;

import com.ant.helper.launcher.module.setting.AcceptAllWeChatCallConsentDialog;

public final class WeChatConsentClickListener implements View.OnClickListener {
    public final int type;
    public final AcceptAllWeChatCallConsentDialog dialog;

    public WeChatConsentClickListener(AcceptAllWeChatCallConsentDialog acceptAllWeChatCallConsentDialog, int type) {
        this.type = type;
        this.dialog = acceptAllWeChatCallConsentDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AcceptAllWeChatCallConsentDialog.handleCancelClick(this.dialog, view);
                return;
            default:
                AcceptAllWeChatCallConsentDialog.handleConfirmClick(this.dialog, view);
                return;
        }
    }
}
