/*
 * Bottom-sheet dialog for locking the media and ring volume levels, with a max-volume switch.
 * initViews makes sure a ring level is stored, fills both labels and seek bars from AppSettings,
 * and then wires each bar to a VolumeLabelSeekBarListener paired with a VolumeLevelSetter, using
 * mode 0 for the media bar and mode 1 for the ring bar. The binding and the settings come from
 * delegates that build them on first use and reuse them after that.
 */
package app.setting.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.account.binding.SwitchSeekBarBinding;
import app.blur.BaseBottomSheetDialog;
import app.common.lazy.AppUtils;
import app.data.AppSettings;
import app.dispatch2.TaskDispatcher;
import app.fall.coroutine.BindingFactory;

import com.ant.helper.launcher.module.setting.SettingActivity;

public final class VolumeSettingDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final kotlin.Lazy bindingLazy$delegate;
    public final o7.j_2 prefsLazy$delegate;

    public VolumeSettingDialog(SettingActivity context) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        this.context = context;
        this.bindingLazy$delegate = AppUtils.createLazy(o7.d_2.NONE, new BindingFactory(context, 7));
        this.prefsLazy$delegate = new o7.j_2(new TaskDispatcher(6, this));
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final View createContentView() {
        LinearLayout root = getBinding().root;
        u2.b_2.i(root, "getRoot(...)");
        return root;
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final void initViews() {
        // Seed the ring level from the media level if it was never stored
        if (!getPrefs().prefs.contains("lock_ring_audio_level")) {
            AppSettings prefs = getPrefs();
            SharedPreferences sharedPreferences = prefs.prefs;
            prefs.setLockRingAudioLevel(sharedPreferences.getInt("lock_audio_level", 100));
        }
        SwitchSeekBarBinding binding = getBinding();
        binding.switchMaxVolume.setThumbTintList(null);
        binding.switchMaxVolume.setTrackTintList(null);
        // The max-volume switch is read from the max_volumn key and defaults to off.
        getBinding().switchMaxVolume.setChecked(getPrefs().prefs.getBoolean("max_volumn", false));
        // The media label and bar read lock_audio_level directly with default 100, while the ring
        // label and bar take getLockAudioLevel() from AppSettings.
        getBinding().tvMediaVolumeLevel.setText(this.context.getString(2131952190, Integer.valueOf(getPrefs().prefs.getInt("lock_audio_level", 100))));
        getBinding().tvRingVolumeLevel.setText(this.context.getString(2131952195, Integer.valueOf(getPrefs().getLockAudioLevel())));
        // Progress is set before the listeners are attached, so these calls cause no stored writes
        // and no label rewrites.
        getBinding().seekBarMediaVolume.setProgress(getPrefs().prefs.getInt("lock_audio_level", 100));
        getBinding().seekBarRingVolume.setProgress(getPrefs().getLockAudioLevel());

        SeekBar seekBar = getBinding().seekBarMediaVolume;
        TextView volumeLabel = getBinding().tvMediaVolumeLevel;
        u2.b_2.i(volumeLabel, "tvMediaVolumeLevel");
        // Each listener gets the same format resource its label used above, so a drag rewrites the
        // label in the format shown when the dialog opens.
        seekBar.setOnSeekBarChangeListener(new VolumeLabelSeekBarListener(new VolumeLevelSetter(this, 0), this, volumeLabel, 2131952190));
        SeekBar seekBar2 = getBinding().seekBarRingVolume;
        TextView volumeLabel2 = getBinding().tvRingVolumeLevel;
        u2.b_2.i(volumeLabel2, "tvRingVolumeLevel");
        seekBar2.setOnSeekBarChangeListener(new VolumeLabelSeekBarListener(new VolumeLevelSetter(this, 1), this, volumeLabel2, 2131952195));

        // The switch listener is attached only after the switch's checked state has been set from
        // the saved value.
        getBinding().switchMaxVolume.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
    }

    public final SwitchSeekBarBinding getBinding() {
        return (SwitchSeekBarBinding) this.bindingLazy$delegate.getValue();
    }

    public final AppSettings getPrefs() {
        return (AppSettings) this.prefsLazy$delegate.getValue();
    }
}
