package app.customization;

import com.ant.helper.launcher.module.setting.SettingActivity;

import app.data.AppContactRepository;
import app.data.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Result callbacks of the permission requests behind the call and SMS switches of the settings
 * screen, by kind. A refusal stores the setting as off and flips its switch back with revert:
 * 0 speaker on call answer, 2 speaker after connecting, 3 hang-up button of the system call page,
 * 4 reject unknown callers, 5 read out SMS. Kind 1 is the grant for the speaker after connecting,
 * which stores it as on.
 */
public final class CallSettingsResetAction implements Function0<Unit> {
    public final SettingActivity activity;
    public final Function0<?> revert;
    public final int kind;

    public CallSettingsResetAction(SettingActivity activity, Function0<?> revert, int kind) {
        this.activity = activity;
        this.revert = revert;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AppSettings settings = AppContactRepository.getSettings();
        switch (kind) {
            case 0:
                settings.setCallAudioSpeaker(false);
                break;
            case 1:
                settings.setCallSpeaker(true);
                return Unit.INSTANCE;
            case 2:
                settings.setCallSpeaker(false);
                break;
            case 3:
                settings.setShutdownSysCallBtn(false);
                break;
            case 4:
                settings.setRejectSysCallUnKnow(false);
                break;
            default:
                settings.setSmsSpeak(false);
                break;
        }
        revert.invoke();
        return Unit.INSTANCE;
    }
}
