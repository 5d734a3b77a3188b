package app.customization;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity;
import com.ant.helper.launcher.module.ability.feedback.FeedbackActivity;
import com.ant.helper.launcher.module.ability.feedback.QuestionUserFromDialog;
import com.ant.helper.launcher.module.ability.feedback.StarUsDialog;
import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;
import com.ant.helper.launcher.module.setting.DesktopThemeActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;
import com.ant.helper.launcher.module.teltebex.TelteBexDialog;
import com.ant.helper.launcher.module.tts.TTSActivity;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.lorbedex.LorbeDexDialog;
import app.setting.lock.LockSettingDialog;
import app.setting.ui.BrightnessSettingDialog;
import app.setting.ui.VolumeSettingDialog;
import app.settings2.SafeNotificationSettingPage;
import app.settings2.SmsForwardSettingPage;
import app.sms.config.SmsConfigActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click callbacks of the rows on SettingActivity, chosen by id (see SettingAction case 6 for the
 * delegate each id is given to): 2 TTS, 3 clock speak, 4 button style (the floating button's
 * sheet), 5 SMS commands, 6 SMS forward, 7 SOS, 8 login, 9 migrate, 10 max volume, 11 lock
 * brightness, 12 lock password, 13 feedback, 14 check version (store page), 15 star us, 16 logout,
 * 18 where-from question, 19 safe notification, 20 default desktop, 21 permission keep-alive, 23 dock bar settings,
 * 24 desktop customisation, 25 auto task, 26 VIP page, 27 app guard, 28 login (from the location
 * tip) and 29 the refresh after location watching starts. Ids 0, 1 (family card) and 22 (the
 * lock-desktop help) have no screen in the code and do nothing.
 */
public final class SettingMenuAction extends Lambda<Unit> implements B7.a_2<Unit>, kotlin.jvm.functions.Function0<Unit> {
    public final int actionId;
    public final SettingActivity activity;

    public SettingMenuAction(SettingActivity activity, int i) {
        super(0);
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        SettingActivity activity = this.activity;
        switch (this.actionId) {
            case 2:
                activity.startActivity(new Intent(activity, TTSActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ClockSpeakSettingActivity.class));
                break;
            case 4:
                // The floating home button's style: size, transparency and icon.
                new LorbeDexDialog(AppContactRepository.getSettings(), activity).show();
                break;
            case 5:
                activity.startActivity(new Intent(activity, SmsConfigActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, SmsForwardSettingPage.class));
                break;
            case 7:
                // SosHelperSelectDialog is an activity despite its name.
                activity.startActivity(new Intent(activity, SosHelperSelectDialog.class));
                break;
            case 8:
            case 28:
                activity.showLoginDialog();
                break;
            case 9:
                activity.startActivity(new Intent(activity, DeviceMigrateActivity.class));
                break;
            case 10:
                showGuardDialog(activity, new VolumeSettingDialog(activity));
                break;
            case 11:
                showGuardDialog(activity, new BrightnessSettingDialog(activity));
                break;
            case 12:
                showGuardDialog(activity, new LockSettingDialog(AppContactRepository.getSettings(), activity));
                break;
            case 13:
                // The FAQ screen; its menu item opens the feedback dialog.
                FeedbackActivity.Companion.launchActivity(activity);
                break;
            case 14:
                openStorePage(activity);
                break;
            case 15:
                new StarUsDialog().show(activity.getSupportFragmentManager(), StarUsDialog.TAG);
                break;
            case 16:
                {
                    // Logging out clears the stored account; VIP state is left to the server sync.
                    AppSettings settings = AppContactRepository.getSettings();
                    settings.setAccountToken("");
                    settings.setLoginAccount("");
                    settings.setLoginType("");
                    activity.refreshSettings();
                    break;
                }
            case 18:
                new QuestionUserFromDialog()
                        .show(activity.getSupportFragmentManager(), QuestionUserFromDialog.TAG);
                break;
            case 19:
                activity.startActivity(new Intent(activity, SafeNotificationSettingPage.class));
                break;
            case 20:
                activity.showDefaultDesktopDialog();
                break;
            case 21:
                activity.showKeepAliveDialog();
                break;
            case 23:
                activity.startActivity(new Intent(activity, DesktopDockBarSettingActivity.class));
                break;
            case 24:
                activity.startActivity(new Intent(activity, DesktopThemeActivity.class));
                break;
            case 25:
                activity.startActivity(new Intent(activity, AutoTaskActivity.class));
                break;
            case 26:
                I4.VersionChecker.promptUpgrade(activity);
                break;
            case 27:
                // The guard list; TelteBexActivity is the notice a guarded app shows.
                TelteBexDialog.Companion.start(activity);
                break;
            case 29:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.refreshSettings();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The guard card's dialogs: their statuses on the card are redrawn once the dialog closes. */
    private static void showGuardDialog(SettingActivity activity, android.app.Dialog dialog) {
        dialog.setOnDismissListener(new SettingDialogDismissListener(activity, 2));
        dialog.show();
    }

    /** Opens this app's page in the app store, or its web page when no store is installed. */
    public static void openStorePage(android.content.Context activity) {
        String packageName = activity.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
