/*
 * Handles clicks for the controls of SettingDialog, choosing what to do from the action index
 * fixed when SettingDialog.initViews creates each listener. Depending on the index, it closes the
 * dialog, opens a help web page, or asks the system to make this app the default launcher.
 */
package app.keepalive.ui;

import app.tts2.AppComponents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import internal.Intrinsics;

public final class SettingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SettingDialog dialog;

    public SettingDialogClickListener(SettingDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case checks the dialog reference with Intrinsics.checkNotNullParameter, which
        // throws if it is null, before using it.
        switch (this.action) {
            case 0:
                SettingDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                SettingDialog owner = this.dialog;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ACTION_VIEW with an https URI hands the page to whatever app handles web links;
                // it is started from the dialog's stored activity context.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/doc/p/launcher-setting-guide"));
                Context context = owner.context;
                context.startActivity(intent);
                return;
            case 2:
                SettingDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                AppComponents.Companion.setDefaultLauncher(dialog2.context);
                return;
            // Action 2 and every other index both call setDefaultLauncher with the dialog's
            // context.
            default:
                SettingDialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                AppComponents.Companion.setDefaultLauncher(dialog3.context);
                return;
        }
    }
}
