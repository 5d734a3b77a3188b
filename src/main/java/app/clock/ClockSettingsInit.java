/*
 * Lazy initializers and an action for the clock-speech settings screen, chosen by type. Type 0
 * builds the list adapter over the activity's items, with clock rows drawn by TimeSlotDelegate.
 * Type 1 creates an AppSettings for the activity. Any other type switches clock speech on: it
 * turns on the screen's switch, saves the setting, reschedules with true and, if exact alarms are
 * not allowed, opens the system page for granting them.
 */
package app.clock;

import android.content.Intent;
import android.net.Uri;

import app.account.TimeSlotDelegate;
import app.common.LogUtilsKt;
import app.contact.sheet.UiActionHandler;
import app.force.ClockSpeakScheduler;
import app.profile.model.Clock;

import adapter.AppAdapter;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda;

import app.data.AppSettings;

import app.common.dialogs.SystemUtils;

public final class ClockSettingsInit extends Lambda implements Function0 {
    public final int type;
    public final ClockSpeakSettingActivity activity;

    public ClockSettingsInit(ClockSpeakSettingActivity clockSpeakSettingActivity, int type) {
        super(0);
        this.type = type;
        this.activity = clockSpeakSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AppAdapter appAdapter = new AppAdapter(this.activity.items);
                appAdapter.register(Clock.class, new TimeSlotDelegate(new UiActionHandler(1, this.activity)));
                return appAdapter;
            case 1:
                return new AppSettings(this.activity);
            default:
                ClockSpeakSettingActivity.turnOnClockSwitch(this.activity);
                ((AppSettings) this.activity.settings.getValue()).setClockSpeak(true);
                ClockSpeakScheduler.reschedule(this.activity, true);
                ClockSpeakScheduler scheduler = ClockSpeakScheduler.instance;
                // Ask the user to allow exact alarms when the system does not permit them yet
                if (ClockSpeakScheduler.cannotScheduleExactAlarms(this.activity)) {
                    try {
                        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        // The package: URI points the system page at this app's own entry.
                        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                        this.activity.startActivity(intent);
                    } catch (Exception e) {
                        LogUtilsKt.validateLogArgs("ClockSpeakScheduler", "prompt exact alarm failed: " + e.getMessage());
                        SystemUtils.showToast(this.activity, "请在系统设置中开启「闹钟和提醒」");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
