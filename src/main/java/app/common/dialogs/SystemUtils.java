package app.common.dialogs;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import admin.KeepAliveAdminReceiver;
import app.binding.AppHolder;
import app.common.lazy.AppUtils;
import app.desktop.DesktopThemeSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Static helpers shared across the app: toasts, rounding, system state checks, and small file and
 * address utilities.
 */
public final class SystemUtils {
    /** Folder under filesDir that holds the time card background photos. */
    private static final String TIME_CARD_PHOTO_DIR = "time_card_photo";

    /** The app's accessibility service, as listed in the secure setting. */
    private static final String ACCESSIBILITY_SERVICE_CLASS =
            "com.google.android.accessibility.selecttospeak.SelectToSpeakService";

    private SystemUtils() {
    }

    // ---- toasts ----

    /** Shows a short toast with the given text; posts to the main thread when called elsewhere. */
    public static void showToast(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }

    /** Shows a short toast with the string resource. */
    public static void showToast(int resId, Context context) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    /** Shows a short toast with the string resource, in the fragment's context. */
    public static void showToast(Fragment fragment, int resId) {
        showFragmentToastResource(fragment, resId);
    }

    /** Shows a short toast with the string resource. */
    public static void showToastResource(int resId, Context context) {
        showToast(resId, context);
    }

    /** Shows a short toast in the fragment's context; does nothing when it is not attached. */
    public static void showFragmentToast(Fragment fragment, CharSequence text) {
        Context context = fragment != null ? fragment.getContext() : null;
        if (context != null) {
            showToast(context, text);
        }
    }

    /** Shows a short toast with the string resource in the fragment's context. */
    public static void showFragmentToastResource(Fragment fragment, int resId) {
        Context context = fragment != null ? fragment.getContext() : null;
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    /** Same as {@link #showFragmentToast}. */
    public static void toast(Fragment fragment, CharSequence text) {
        showFragmentToast(fragment, text);
    }

    /** Same as {@link #showFragmentToastResource}. */
    public static void toastResource(Fragment fragment, int resId) {
        showFragmentToastResource(fragment, resId);
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    // ---- numbers ----

    /** Rounds to the nearest int, like Kotlin's roundToInt; NaN throws IllegalArgumentException. */
    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // ---- views ----

    /** Applies the home card corner setting (dp, converted with the screen density) to the card. */
    public static void applyCornerRadius(CardView cardView) {
        Context context = cardView.getContext();
        SharedPreferences prefs = AppUtils.getPrefs(context);
        int cornerDp = DesktopThemeSettings.getHomeCardCorner(prefs);
        cardView.setRadius(cornerDp * context.getResources().getDisplayMetrics().density);
    }

    // ---- system state ----

    /**
     * When the volume lock ("max_volumn") is on, sets the media and ring streams to the stored
     * percentages of their maximum.
     */
    public static void applyLockedVolumes() {
        Context context = AppHolder.getAppContext();
        SharedPreferences prefs = AppUtils.getPrefs(context);
        if (!prefs.getBoolean("max_volumn", false)) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        int mediaLevel = prefs.getInt("lock_audio_level", 100);
        int ringLevel = prefs.contains("lock_ring_audio_level")
                ? prefs.getInt("lock_ring_audio_level", 100)
                : mediaLevel;
        setStreamPercent(audioManager, AudioManager.STREAM_MUSIC, mediaLevel);
        setStreamPercent(audioManager, AudioManager.STREAM_RING, ringLevel);
    }

    private static void setStreamPercent(AudioManager audioManager, int stream, int percent) {
        int clamped = Math.max(0, Math.min(100, percent));
        int max = audioManager.getStreamMaxVolume(stream);
        int volume = Math.round(max * clamped / 100f);
        try {
            audioManager.setStreamVolume(stream, volume, 0);
        } catch (SecurityException e) {
            // Changing the ring volume can be refused while Do Not Disturb is on.
        }
    }

    /**
     * Applies the "block_install_apps" setting as the DISALLOW_INSTALL_APPS user restriction. Only
     * a device owner app may set it; otherwise nothing happens.
     */
    public static void blockInstallApps(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm == null || !dpm.isDeviceOwnerApp(context.getPackageName())) {
            return;
        }
        boolean block = AppUtils.getPrefs(context).getBoolean("block_install_apps", false);
        ComponentName admin = new ComponentName(context, KeepAliveAdminReceiver.class);
        if (block) {
            dpm.addUserRestriction(admin, UserManager.DISALLOW_INSTALL_APPS);
        } else {
            dpm.clearUserRestriction(admin, UserManager.DISALLOW_INSTALL_APPS);
        }
    }

    /** Whether the app's accessibility service is listed as enabled in the secure settings. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName service = new ComponentName(context.getPackageName(), ACCESSIBILITY_SERVICE_CLASS);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        while (splitter.hasNext()) {
            ComponentName item = ComponentName.unflattenFromString(splitter.next());
            if (service.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /** The executor that runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---- streams and files ----

    /** Copies all bytes from input to output with the given buffer size; returns the count. */
    public static long copyStream(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /**
     * Decodes the image at uri and stores it as a JPEG in filesDir/time_card_photo. Returns the
     * file's absolute path, or null when the image cannot be read or written.
     */
    public static String saveUriAsJpeg(Context context, Uri uri) {
        Bitmap bitmap;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return null;
            }
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), TIME_CARD_PHOTO_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File target = new File(dir, "time_card_" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)) {
                target.delete();
                return null;
            }
        } catch (IOException e) {
            target.delete();
            return null;
        } finally {
            bitmap.recycle();
        }
        return target.getAbsolutePath();
    }

    /**
     * Deletes a time card photo. Only a file directly inside filesDir/time_card_photo is removed;
     * a blank or outside path is ignored.
     */
    public static void deleteTimeCardPhoto(Context context, String path) {
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        try {
            File file = new File(path);
            File dir = new File(context.getFilesDir(), TIME_CARD_PHOTO_DIR);
            File parent = file.getParentFile();
            if (file.isFile() && parent != null
                    && parent.getCanonicalPath().equals(dir.getCanonicalPath())) {
                file.delete();
            }
        } catch (IOException e) {
            // Unresolvable path: leave it.
        }
    }

    // ---- addresses ----

    /**
     * Parses a dotted IPv4 literal ("192.168.1.5") into its four bytes without any DNS lookup.
     * Returns null for anything else.
     */
    public static byte[] parseIpv4Address(String host) {
        return common.Conversions.parseAddress(host);
    }

    /** The four bytes of a dotted IPv4 literal, or null when host is not one. */
    public static byte[] toAddressBytes(String host) {
        return parseIpv4Address(host);
    }
}
