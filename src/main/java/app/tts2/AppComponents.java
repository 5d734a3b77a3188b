package app.tts2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.asset.PermissionChecker;
import app.common.dialogs.SystemUtils;
import app.media.VideoErrorListener;
import kotlin.jvm.functions.Function0;

/**
 * Device helpers shared by the home screen: the single player for recorded audio cards, the
 * Xiaomi check, the background pop-up grant, the default-launcher settings and the accessibility
 * self-repair.
 */
public final class AppComponents {

    private static final String TAG = "AppComponents";

    /** The app's accessibility service, as listed in the secure setting. */
    private static final String ACCESSIBILITY_SERVICE_CLASS =
            "com.google.android.accessibility.selecttospeak.SelectToSpeakService";

    public static final Companion Companion = new Companion();

    /** The player of the audio card now playing, or null. */
    public static MediaPlayer player;

    /** Runs once when the current audio finishes or fails; cleared with the player. */
    public static Function0 onFinished;

    private AppComponents() {
    }

    /**
     * Plays the audio file at path, stopping any earlier one first (its onFinished is not run).
     * onFinished runs when playback ends or fails; a file that cannot be opened also runs it.
     */
    public static void playAudioFile(Context context, String path, Function0 onFinished) {
        releasePlayer();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        AppComponents.onFinished = onFinished;
        mediaPlayer.setOnCompletionListener(mp -> {
            Function0 finished = AppComponents.onFinished;
            // Released first, so a callback that plays the next file keeps its new player.
            releasePlayer();
            if (finished != null) {
                finished.invoke();
            }
        });
        mediaPlayer.setOnErrorListener(new VideoErrorListener(1, context));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + path, e);
            Function0 finished = AppComponents.onFinished;
            releasePlayer();
            if (finished != null) {
                finished.invoke();
            }
        }
    }

    private static void releasePlayer() {
        MediaPlayer mediaPlayer = player;
        player = null;
        onFinished = null;
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, "stop failed", e);
        }
        mediaPlayer.release();
    }

    /** True on Xiaomi (MIUI / HyperOS) devices. */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether the app may open its screens from the background ("后台弹出界面"). */
    public static boolean canStartFromBackground(Context context) {
        return PermissionChecker.isBackgroundPopupEnabled(context);
    }

    /** Opens the settings page where the background pop-up grant is switched on. */
    public static void openPermissionSettings(Context context) {
        PermissionChecker.requestBackgroundPopup(context);
    }

    /**
     * Switches the app's accessibility service back on when the system turned it off, which is
     * only possible after the advanced repair granted WRITE_SECURE_SETTINGS. Otherwise nothing
     * happens.
     */
    public static void refreshState(Context context) {
        if (!PermissionChecker.isAdvancedRepairConfigured(context)
                || SystemUtils.isAccessibilityServiceEnabled(context)) {
            return;
        }
        String service = new ComponentName(context.getPackageName(), ACCESSIBILITY_SERVICE_CLASS).flattenToString();
        try {
            String enabled = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            String value = TextUtils.isEmpty(enabled) ? service : enabled + ":" + service;
            Settings.Secure.putString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, value);
            Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        } catch (SecurityException e) {
            Log.w(TAG, "accessibility repair failed", e);
        }
    }

    /** Instance side, as called from Java through {@code AppComponents.Companion}. */
    public static final class Companion {

        private Companion() {
        }

        /** Opens the system page where the default home app is chosen. */
        public void setDefaultLauncher(Context context) {
            Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Intent fallback = new Intent(Settings.ACTION_SETTINGS);
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(fallback);
            }
        }
    }
}
