package app.tts2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.binding.AppHolder;
import app.licence.agreement.PrivacyConsentManager;

/**
 * Device switches for spoken commands: the flashlight is flipped directly; Wi-Fi and Bluetooth,
 * which apps may no longer switch themselves on current Android, open the system switch panel or
 * settings page for the user.
 */
public final class DeviceSwitcher {

    private DeviceSwitcher() {
    }

    /** Flips the torch; does nothing when the device has no torch controller. */
    public static void toggleFlashlight() {
        AppStateHolder controller = PrivacyConsentManager.INSTANCE.ensureFlashlightController(AppHolder.getAppContext());
        if (controller == null) {
            return;
        }
        boolean on;
        synchronized (controller) {
            on = controller.flashlightEnabled;
        }
        controller.setFlashlight(!on);
    }

    /** Opens the Wi-Fi switch panel (Android 10+) or the Wi-Fi settings page. */
    public static void toggleWifi(Context context) {
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Settings.Panel.ACTION_WIFI : Settings.ACTION_WIFI_SETTINGS;
        start(context, action);
    }

    /** Opens the Bluetooth settings page. */
    public static void toggleBluetooth(Context context) {
        start(context, Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    private static void start(Context context, String action) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // No settings screen for this switch on the device; the command has no effect.
        }
    }
}
