package app.customization;

import app.account.SettingItem;
import adapter.AppAdapter;
import app.data.AppSettings;
import com.ant.helper.launcher.module.setting.SettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the phone permissions for the call-speaker switch are granted (kind 1): stores the
 * row's switch state as the phone_call_speaker setting.
 */
public final class CallStepAction implements Function0<Unit> {
    public final SettingActivity activity;
    public final SettingItem item;
    public final AppAdapter adapter;
    public final int position;
    public final int kind;

    public CallStepAction(SettingActivity activity, SettingItem item, AppAdapter adapter, int position, int kind) {
        this.activity = activity;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AppSettings.getInstance().setCallSpeaker(item.selected);
        return Unit.INSTANCE;
    }
}
