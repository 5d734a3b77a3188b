/*
 * One seek-bar listener class serves four screens: kind picks the branch, and target holds the
 * screen object cast to the type that branch expects, so a kind paired with the wrong target fails
 * with a ClassCastException on the first event. Kind 0 stores the locked brightness level, kind 1
 * the time-widget text size and kind 2 the dock bar alpha, and any other kind sets the
 * text-to-speech rate. Kinds 0 to 2 act on every change, user-made or not, while the last branch
 * and the callback in kind 1 act only on user changes.
 */
package app.setting.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.A0_2;

import app.account.ContactCache;
import app.colorpicker.HomeCardActionSheet;
import app.force.BrightnessSync;
import app.tts2.TtsManager;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;
import com.ant.helper.launcher.module.tts.TTSActivity;

import java.util.Arrays;

public final class SettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SettingSeekBarListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                BrightnessSettingDialog dialog = (BrightnessSettingDialog) this.target;
                dialog.getPrefs().setLockBrightnessLevel(i);
                dialog.getBinding().textView.setText("锁定屏幕亮度值(" + i + ')');
                return;
            case 1:
                HomeCardActionSheet sheet = (HomeCardActionSheet) this.target;
                sheet.appConfig.setTimeWidgetTextSize(i);
                ((TextView) sheet.getBinding().includeTimeWidget.tvTextSize).setText(sheet.getContext().getString(2131952696, i));
                // The dismiss callback fires only for user drags, and only when onDismissRequested
                // has been set.
                if (z) {
                    B7.a_2 callback = sheet.onDismissRequested;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DesktopDockBarSettingActivity activity = (DesktopDockBarSettingActivity) this.target;
                int classInitMarker = DesktopDockBarSettingActivity.$stable;
                activity.getDockSettings().setBottomBarAlpha(i);
                activity.getBinding().titleText.setText(activity.getString(2131952027, i));
                activity.updateHeightSelection();
                return;
            default:
                if (z) {
                    // Maps progress 0..100 to a speech rate of 0.2x..3.0x
                    float speed = A0_2.t((i / 100.0f) * 2.8f + 0.2f, 0.2f, 3.0f);
                    // Progress 50 gives 0.5 × 2.8 + 0.2 = 1.6 before the A0_2.t call, and the
                    // label shows one decimal; String.format uses the default locale, so the
                    // decimal separator follows it.
                    String string = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));
                    TTSActivity ttsActivity = (TTSActivity) this.target;
                    ContactCache companion = TTSActivity.Companion;
                    ttsActivity.getBinding().speedLabel.setText(string);
                    ttsActivity.getSettings().setTtsSpeed(speed);
                    // The new speed is stored either way, and the speech engine is re-initialised
                    // through TtsManager.initTts only when isTtsSpeak is set.
                    if (ttsActivity.getSettings().isTtsSpeak()) {
                        TtsManager companion2 = TtsManager.INSTANCE;
                        companion2.initTts();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only kind 0 acts on release, and it sends the stored level rather than the bar's
        // progress; because onProgressChanged already saved each value, the two match.
        if (this.kind == 0) {
            BrightnessSync companion = BrightnessSync.instance;
            companion.setBrightnessValueByUser(((BrightnessSettingDialog) this.target).getPrefs().prefs.getInt("lock_screen_brightness_level", 100));
        }
    }
}
