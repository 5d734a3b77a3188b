package app.clock;

import androidx.lifecycle.ViewModelKt;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.ability.tts.clock.ClocksViewModel;

import adapter.AppAdapter;
import app.profile.model.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.KtUtils;

/**
 * Callbacks of the clock announcement list (ClockSpeakSettingActivity). Kind 0 takes the custom
 * text typed for a clock: it stores it as the clock's speakText and saves the clock. Kind 2 runs
 * after a clock was saved: it redraws that clock's row.
 */
public final class ClockCallback extends Lambda<Object> implements Function0<Object>, Function1<Object, Object> {
    public final ClockSpeakSettingActivity activity;
    public final Clock clock;
    public final int position;
    public final int kind;

    /** Kind 0: handles the text entered for clock at position. */
    public ClockCallback(ClockSpeakSettingActivity activity, Clock clock, int position) {
        this(clock, activity, position, 0);
    }

    public ClockCallback(Clock clock, ClockSpeakSettingActivity activity, int position, int kind) {
        super(kind == 0 ? 1 : 0);
        this.clock = clock;
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    /** Kind 2: the clock was saved, so its row shows the new values. */
    @Override
    public Object invoke() {
        ((AppAdapter) activity.adapter.getValue()).notifyItemChanged(position);
        return Unit.INSTANCE;
    }

    /** Kind 0: stores the entered text and saves the clock; the row is redrawn afterwards. */
    @Override
    public Object invoke(Object text) {
        clock.setSpeakText(text == null ? null : text.toString());
        ClocksViewModel viewModel = (ClocksViewModel) activity.clocksViewModel.getValue();
        ClockCallback onSaved = new ClockCallback(clock, activity, position, 2);
        KtUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClockUpdateTask(onSaved, clock, null), 3);
        return Unit.INSTANCE;
    }
}
