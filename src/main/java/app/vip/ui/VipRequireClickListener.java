/*
 * Handles clicks on the VipRequirePopup buttons. Action 0 only dismisses the popup; any other
 * value dismisses it and then calls AppCommandHandler.openWeChat with the popup's context.
 */
package app.vip.ui;

import android.content.Context;
import android.view.View;

import app.force.AppCommandHandler;
import com.ant.helper.launcher.module.ability.vip.VipRequirePopup;

public final class VipRequireClickListener implements View.OnClickListener {
    public final int action;
    public final VipRequirePopup dialog;

    public VipRequireClickListener(VipRequirePopup vipRequirePopup, int i) {
        this.action = i;
        this.dialog = vipRequirePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        VipRequirePopup popup = this.dialog;
        switch (i) {
            case 0:
                popup.dismiss();
                return;
            default:
                popup.dismiss();
                // The context is read from the popup after dismiss, so the popup object must still
                // hand out its context once dismissed.
                Context context = popup.getContext();
                AppCommandHandler.openWeChat(context);
                return;
        }
    }
}
