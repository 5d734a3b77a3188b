package com.ant.helper.launcher.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

/**
 * Device switches the voice assistant drives: Wi-Fi, Bluetooth, volume, flashlight and font size.
 * Where the system no longer lets an app switch something itself (Wi-Fi from Android 10,
 * Bluetooth from Android 13, font size always), the matching settings screen is opened instead.
 */
public final class DeviceControlUtils {

    private static final String TAG = "DeviceControlUtils";

    private DeviceControlUtils() {
    }

    /** Turns Wi-Fi on or off, or opens the Wi-Fi panel where apps may not. */
    @SuppressWarnings("deprecation")
    public static void toggleWiFi(Context context, boolean enable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                wifi.setWifiEnabled(enable);
                return;
            }
        }
        startSettings(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Settings.Panel.ACTION_WIFI : Settings.ACTION_WIFI_SETTINGS);
    }

    /** Turns Bluetooth on or off, or opens the Bluetooth settings where apps may not. */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static void toggleBluetooth(Context context, boolean enable) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                if (enable) {
                    adapter.enable();
                } else {
                    adapter.disable();
                }
                return;
            } catch (SecurityException e) {
                Log.w(TAG, "toggleBluetooth", e);
            }
        }
        startSettings(context, Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    /** Raises the media volume one step, showing the volume bar. */
    public static void increaseVolume(Context context) {
        adjustVolume(context, AudioManager.ADJUST_RAISE);
    }

    /** Lowers the media volume one step, showing the volume bar. */
    public static void decreaseVolume(Context context) {
        adjustVolume(context, AudioManager.ADJUST_LOWER);
    }

    /** Turns the torch of the first camera with a flash on or off. */
    public static void toggleFlashlight(Context context, boolean enable) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, enable);
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            Log.w(TAG, "toggleFlashlight", e);
        }
    }

    /** Opens the display settings, where the system font size is set. */
    public static void changeSystemFontSize(Context context) {
        startSettings(context, Settings.ACTION_DISPLAY_SETTINGS);
    }

    private static void adjustVolume(Context context, int direction) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
        }
    }

    private static void startSettings(Context context, String action) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open " + action, e);
        }
    }
}
