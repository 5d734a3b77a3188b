/*
 * Runs follow-up work on SettingActivity when one of its dialogs is dismissed; the mode chosen at
 * construction decides which work runs.
 */
package app.customization;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.setting.SettingActivity;

import java.text.SimpleDateFormat;

import util.Checks;

public final class SettingDialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * 0 clears the pending dialog and refreshes the assist card, 1 only refreshes the assist card,
     * and any other value refreshes the guard grid.
     */
    public final int mode;
    public final SettingActivity activity;

    public SettingDialogDismissListener(SettingActivity settingActivity, int i) {
        this.mode = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                SimpleDateFormat simpleDateFormat = SettingActivity.DATE_FORMAT;
                Checks.checkNotNullParameter(activity, "this$0");
                // The reference is cleared before the refresh, so the activity no longer holds
                // this dismissed dialog while the card is rebuilt.
                activity.pendingDialog = null;
                activity.refreshAssistCard();
                return;
            case 1:
                Checks.checkNotNullParameter(activity, "this$0");
                SimpleDateFormat simpleDateFormat2 = SettingActivity.DATE_FORMAT;
                activity.refreshAssistCard();
                return;
            default:
                Checks.checkNotNullParameter(activity, "this$0");
                SimpleDateFormat simpleDateFormat3 = SettingActivity.DATE_FORMAT;
                activity.refreshGuardGrid();
                return;
        }
    }
}
