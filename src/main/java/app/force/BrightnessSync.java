package app.force;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.ant.helper.launcher.App;

import app.data.AppContactRepository;

/**
 * Keeps the system screen brightness at the level the user locked in the brightness dialog. A
 * level is applied only while the lock ("lockScreenBrightness") is on and the app may write
 * system settings; the level is on the system scale 0 to 255.
 */
public final class BrightnessSync {
    public static final BrightnessSync instance = new BrightnessSync();

    private BrightnessSync() {
    }

    /** The user picked level in the brightness dialog; applies it when the lock is on. */
    public final void setBrightnessValueByUser(int level) {
        Context context = App.appContext;
        if (context == null
                || !AppContactRepository.getSettings().prefs.getBoolean("lockScreenBrightness", false)
                || !Settings.System.canWrite(context)) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, Math.max(0, Math.min(255, level)));
    }
}
