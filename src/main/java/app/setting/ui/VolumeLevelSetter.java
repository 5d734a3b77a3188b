/*
 * Function object that takes a volume level as a Number and writes it to AppSettings: mode 0
 * stores the media level, and any other mode stores the ring level. The inner switch tests the
 * same mode as the outer one, so mode 0 always reaches the media branch and every other mode the
 * ring branch, and both outer branches do the same work. It returns the unit value on every path.
 */
package app.setting.ui;

import android.content.SharedPreferences;

import app.data.AppSettings;

public final class VolumeLevelSetter extends C7.k_2 implements B7.c_2 {
    public final int mode;
    public final VolumeSettingDialog owner;

    public VolumeLevelSetter(VolumeSettingDialog volumeSettingDialog, int i) {
        super(1);
        this.mode = i;
        this.owner = volumeSettingDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = o7.o_2.a;
        int i = this.mode;
        VolumeSettingDialog dialog = this.owner;
        switch (i) {
            case 0:
                // p0 must be a Number, and anything else fails the cast.
                int intValue = ((Number) p0).intValue();
                switch (i) {
                    case 0:
                        // Seed the ring level from the media level before the first change
                        if (!dialog.getPrefs().prefs.contains("lock_ring_audio_level")) {
                            AppSettings prefs = dialog.getPrefs();
                            SharedPreferences sharedPreferences = prefs.prefs;
                            // Suppose the media level is stored as 70, there is no ring key, and
                            // the user drags the media bar to 40: the ring level is first set to
                            // 70 and the media level then to 40, so the ring keeps the old media
                            // value.
                            prefs.setLockRingAudioLevel(sharedPreferences.getInt("lock_audio_level", 100));
                        }
                        dialog.getPrefs().setLockAudioLevel(intValue);
                        break;
                    default:
                        dialog.getPrefs().setLockRingAudioLevel(intValue);
                        break;
                }
                return unit;
            default:
                int intValue2 = ((Number) p0).intValue();
                switch (i) {
                    case 0:
                        if (!dialog.getPrefs().prefs.contains("lock_ring_audio_level")) {
                            AppSettings prefs2 = dialog.getPrefs();
                            SharedPreferences sharedPreferences2 = prefs2.prefs;
                            prefs2.setLockRingAudioLevel(sharedPreferences2.getInt("lock_audio_level", 100));
                        }
                        dialog.getPrefs().setLockAudioLevel(intValue2);
                        break;
                    default:
                        dialog.getPrefs().setLockRingAudioLevel(intValue2);
                        break;
                }
                return unit;
        }
    }
}
