/*
 * Callbacks for the clock-speech settings screen, chosen by type. Type 1 is made by the
 * three-argument constructor and receives edited speech text. Text over 30 characters is rejected
 * with a toast. Otherwise the text is stored on the clock and handed to TimestampLoader in the
 * view model's scope, together with a new type-0 setter. Type 0 receives a number, stores it as
 * the clock's id, redraws that clock's row at position and reschedules the spoken-clock alarms.
 * The activity, clock and position fields are copied into the type-0 setter it creates.
 */
package app.clock;

import androidx.lifecycle.V_2;

import app.force.ClockSpeakScheduler;
import app.profile.model.Clock;

import adapter.AppAdapter;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.ability.tts.clock.ClocksViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import app.keepalive.ui.ActivityRestarter;

import support.KotlinSupport;

import app.common.dialogs.SystemUtils;

public final class ClockIdSetter extends Lambda implements Function1 {
    public final int type;
    public final ClockSpeakSettingActivity activity;
    public final Clock clock;
    public final int position;

    public ClockIdSetter(ClockSpeakSettingActivity clockSpeakSettingActivity, Clock clock, int position) {
        super(1);
        this.type = 1;
        this.activity = clockSpeakSettingActivity;
        this.clock = clock;
        this.position = position;
    }

    /**
     * Sets the id, redraws only the row at position through the activity's lazily held adapter,
     * then reschedules with false. Both switch branches run these same three steps.
     */
    public final void applyId(long id) {
        int type = this.type;
        ClockSpeakSettingActivity activity = this.activity;
        int position = this.position;
        Clock clock = this.clock;
        switch (type) {
            case 0:
                clock.setId(id);
                ((AppAdapter) activity.adapter.getValue()).notifyItemChanged(position);
                ClockSpeakScheduler.reschedule(activity, false);
                return;
            default:
                clock.setId(id);
                ((AppAdapter) activity.adapter.getValue()).notifyItemChanged(position);
                ClockSpeakScheduler.reschedule(activity, false);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The argument must be a Number; its long value becomes the clock's id.
                applyId(((Number) obj).longValue());
                return unit;
            case 1:
                String content = (String) obj;
                int length = content.length();
                ClockSpeakSettingActivity activity = this.activity;
                // Example: a 31-character text gets the toast and the clock keeps its old text,
                // while text of 30 characters or fewer is accepted.
                if (length > 30) {
                    SystemUtils.showToast(activity, "不能超过30个字符");
                } else {
                    Clock clock = this.clock;
                    clock.setSpeakText(content);
                    ActivityRestarter restarter = ClockSpeakSettingActivity.Companion;
                    ClocksViewModel clocksViewModel = (ClocksViewModel) activity.clocksViewModel.getValue();
                    // The new setter carries the same clock, activity and position with type 0, so
                    // whatever number it is later invoked with becomes this clock's id.
                    ClockIdSetter onSaved = new ClockIdSetter(clock, activity, this.position, 0);
                    KotlinSupport.launch(V_2.f(clocksViewModel), null, 0, new TimestampLoader(onSaved, clock, null), 3);
                }
                return unit;
            default:
                applyId(((Number) obj).longValue());
                return unit;
        }
    }

    public ClockIdSetter(Clock clock, ClockSpeakSettingActivity clockSpeakSettingActivity, int position, int type) {
        super(1);
        this.type = type;
        this.clock = clock;
        this.activity = clockSpeakSettingActivity;
        this.position = position;
    }
}
