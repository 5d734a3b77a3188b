package app.setting.ui;

import android.widget.CompoundButton;

import app.data.AppContactRepository;
import app.fall.FallDetectionManager;
import app.setting.lock.LockSettingDialog;
import app.tts2.TtsManager;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.desktop.dialog.AppPageStyleView;
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;
import com.ant.helper.launcher.module.tts.TTSActivity;

/**
 * One switch listener shared by several settings screens. `kind` picks the branch and fixes the
 * runtime type of `target`: 0 BrightnessSettingDialog, 1 VolumeSettingDialog, 5
 * ClockSpeakSettingActivity, 6 TelteBexDialog, 7 AppPageStyleView, 8 LockSettingDialog, 9
 * SosHelperSelectDialog, 10 TTSActivity. Each branch stores the new state of its switch.
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SettingToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ((BrightnessSettingDialog) this.target).getPrefs().setLockScreenBrightness(isChecked);
                return;
            case 1:
                ((VolumeSettingDialog) this.target).getPrefs().setMaxVolume(isChecked);
                return;
            case 5:
                // The activity checks the alarm permission before turning the schedule on.
                ClockSpeakSettingActivity.onClockSpeakToggled((ClockSpeakSettingActivity) this.target, isChecked);
                return;
            case 6:
                AppContactRepository.getSettings().setTelteBex(isChecked);
                return;
            case 7:
                ((AppPageStyleView) this.target).getOnTitleVisibleChanged().invoke(Boolean.valueOf(isChecked));
                return;
            case 8:
                ((LockSettingDialog) this.target).settingsStore.setLockSetting(isChecked);
                return;
            case 9:
                // Stores the switch and starts or stops the fall detection that sends the SOS.
                FallDetectionManager.INSTANCE.setEnabled(isChecked);
                return;
            case 10:
                ((TTSActivity) this.target).getSettings().setTtsSpeak(isChecked);
                // The engine is started when speech is switched on and silenced when it is
                // switched off.
                if (isChecked) {
                    TtsManager.INSTANCE.initTts();
                } else {
                    TtsManager.stopPlayback();
                }
                return;
            default:
                return;
        }
    }
}
