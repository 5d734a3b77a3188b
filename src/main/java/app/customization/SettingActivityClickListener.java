/*
 * Click handler for the settings screen, with the behaviour picked by mode. Mode 0 opens the
 * system settings screen, and any other value finishes the SettingActivity.
 */
package app.customization;

import android.content.Intent;
import android.view.View;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;

import app.common.dialogs.SystemUtils;

import java.text.SimpleDateFormat;

import util.Checks;

public final class SettingActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingActivity activity;

    public SettingActivityClickListener(SettingActivity settingActivity, int i) {
        this.mode = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                SimpleDateFormat simpleDateFormat = SettingActivity.DATE_FORMAT;
                Checks.checkNotNullParameter(activity, "this$0");
                try {
                    // Any exception from starting the activity, such as no app handling the
                    // action, is caught and shown as a toast instead of crashing.
                    activity.startActivity(new Intent("android.settings.SETTINGS"));
                    return;
                } catch (Exception unused) {
                    SystemUtils.showToastResource(R.string.error_cannot_open_settings, activity);
                    return;
                }
            default:
                SimpleDateFormat simpleDateFormat2 = SettingActivity.DATE_FORMAT;
                Checks.checkNotNullParameter(activity, "this$0");
                // Closes the settings screen directly, with no confirmation step.
                activity.finish();
                return;
        }
    }
}
