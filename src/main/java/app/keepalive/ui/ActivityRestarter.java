package app.keepalive.ui;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.ImageView;

import app.admin.DeviceAdminReceiver;
import app.common.dialogs.SystemUtils;
import app.common.lazy.AppUtils;
import app.desktop.DesktopThemeAppearance;
import app.licence.agreement.PrivacyConsentManager;
import app.launcher.workspace.BuiltinApps;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.tts2.AppStateHolder;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;
import com.ant.helper.launcher.module.auto.HowToOpenAutoPermissionActivity;
import com.ant.helper.launcher.module.media.LocalAlbumActivity;
import com.ant.helper.launcher.module.media.LocalVideoActivity;
import com.ant.helper.launcher.module.quavevia.PicPlayActivity;
import com.ant.helper.launcher.module.setting.LockActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;
import com.ant.helper.launcher.module.teltebex.TelteBexActivity;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Objects;

/**
 * Companion object shared by several screens (the {@code Companion} field of each activity; kind
 * tells which), plus static helpers that start those screens, run a home card's action, load
 * avatars and compare colours and apps.
 */
public final class ActivityRestarter {
    /** Kind of the owning screen, as passed by its {@code Companion} field. */
    public final int kind;

    public ActivityRestarter(int kind, int unused) {
        this.kind = kind;
    }

    /** Starts the owning screen without arguments: the auto-start permission guide (kind 11). */
    public final void start(Context context) {
        if (this.kind != 11) {
            throw new IllegalStateException("No screen without arguments for kind " + this.kind);
        }
        startSafely(context, new Intent(context, HowToOpenAutoPermissionActivity.class));
    }

    /**
     * Starts the owning screen with one string argument: the blocked app's package (kind 4), the
     * picked video path (kind 21), the picked picture paths (kind 20) or the initial desktop
     * settings section (kind 29).
     */
    public final void start(Context context, String value) {
        Intent intent;
        switch (this.kind) {
            case 4:
                intent = new Intent(context, TelteBexActivity.class).putExtra("packageName", value);
                break;
            case 20:
                intent = new Intent(context, LocalAlbumActivity.class).putExtra("paths", value);
                break;
            case 21:
                intent = new Intent(context, LocalVideoActivity.class).putExtra("path", value);
                break;
            case 29:
                intent = new Intent(context, ThemeLauncherActivity.class).putExtra("desktop_settings_section", value);
                break;
            default:
                throw new IllegalStateException("No screen with a string argument for kind " + this.kind);
        }
        startSafely(context, intent);
    }

    // ---- settings and lock screen ----

    /**
     * Opens the settings screen. Unless unlocked is true, a set settings password ("lock_setting"
     * on and "setting_password" not empty) sends the user to the lock screen first. The int is
     * the Kotlin default-argument mask and is not used.
     */
    public static void start(Context context, boolean unlocked, int defaultsMask) {
        openSettings(context, unlocked, false);
    }

    /** Same as {@link #start(Context, boolean, int)}. */
    public static void open(Context context, boolean unlocked, int defaultsMask) {
        openSettings(context, unlocked, false);
    }

    /** Same as {@link #start(Context, boolean, int)}. */
    public static void launchSettings(Context context, boolean unlocked, int defaultsMask) {
        openSettings(context, unlocked, false);
    }

    /** Same as {@link #start(Context, boolean, int)}. */
    public static void restartActivity(Context context, boolean unlocked, int defaultsMask) {
        openSettings(context, unlocked, false);
    }

    /**
     * Opens the settings screen again; with reuse true an existing settings screen is brought to
     * the front instead of stacking a new one.
     */
    public static void restart(Context context, boolean unlocked, boolean reuse) {
        openSettings(context, unlocked, reuse);
    }

    private static void openSettings(Context context, boolean unlocked, boolean reuse) {
        if (!unlocked && isSettingLocked(context)) {
            launchLock(context, false);
            return;
        }
        Intent intent = new Intent(context, SettingActivity.class);
        if (reuse) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startSafely(context, intent);
    }

    private static boolean isSettingLocked(Context context) {
        SharedPreferences prefs = AppUtils.getPrefs(context);
        String password = prefs.getString("setting_password", "");
        return prefs.getBoolean("lock_setting", false) && password != null && !password.isEmpty();
    }

    /**
     * Opens the password screen: settingMode true sets or changes the password, false asks for it
     * before the settings open.
     */
    public static void launchLock(Context context, boolean settingMode) {
        startSafely(context, new Intent(context, LockActivity.class).putExtra("settingMode", settingMode));
    }

    // ---- hourly clock speech ----

    /** Shows the clock speech screen for the hour. */
    public static void start(int hour, Context context) {
        Intent intent = new Intent(context, ClockSpeakActivity.class);
        intent.putExtra("clock_speak_hour", hour);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startSafely(context, intent);
    }

    /** Shows the clock speech screen again for the hour. */
    public static void restart(int hour, Context context) {
        start(hour, context);
    }

    // ---- home card actions ----

    /** Runs a home card's action (see ActionType for the codes). */
    public static void handleAction(Activity activity, Action action) {
        launchAction(activity, action);
    }

    /**
     * Runs the action of a card or built-in entry. Apps start by component, system features open
     * their system screens, and WeChat and Alipay entries open those apps' own pages. Card types
     * that show their content in place (time, weather, audio list, widgets, local media) do
     * nothing here.
     */
    public static void launchAction(Context context, Action action) {
        switch (action.type) {
            case 0: // APP: title is the package, regionCode the activity
                launchApp(context, action.title, action.regionCode);
                return;
            case 1: // FLASH_LIGHT
                toggleFlashlight(context);
                return;
            case 2: { // WECHAT_SCAN
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startSafely(context, intent);
                return;
            }
            case 3: { // WECHAT_CODE_PAY: the offline wallet page
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                intent.putExtra("act", "com.tencent.mm.ui.ShortCutDispatchAction");
                intent.putExtra("LauncherUI.From.Biz.Shortcut", true);
                intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet");
                startSafely(context, intent);
                return;
            }
            case 4: // WECHAT_CODE_RECEIVE: WeChat has no public entry for it, so WeChat opens
                launchApp(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                return;
            case 5: // SWITCH_WIFI
                startSafely(context, new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            case 6: // SWITCH_FONT
                startSafely(context, new Intent(Settings.ACTION_DISPLAY_SETTINGS));
                return;
            case 7: // SWITCH_BLUETOOTH
                startSafely(context, new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                return;
            case 8: // BATTERY_INFO
                startSafely(context, new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
                return;
            case 11: // LOCK_SCREEN
                lockScreen(context);
                return;
            case 13: // PLAY_PHOTO: the card's pictures
                if (action.id != null) {
                    startSafely(context, new Intent(context, PicPlayActivity.class).putExtra("cardId", action.id.longValue()));
                }
                return;
            case 14: // ALIPAY_SCAN
                openAlipay(context, "10000007");
                return;
            case 15: // ALIPAY_CODE_PAY
                openAlipay(context, "20000056");
                return;
            case 16: // ALIPAY_CODE_RECEIVE
                openAlipay(context, "20000123");
                return;
            case 17: // CARD_CONTACT
                startSafely(context, new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
                return;
            case 18: // CARD_CALL
                startSafely(context, new Intent(Intent.ACTION_DIAL));
                return;
            case 19: { // CARD_CALL_HIS
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType(CallLog.Calls.CONTENT_TYPE);
                startSafely(context, intent);
                return;
            }
            case 9: // TIME_INFO
                startSafely(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
                return;
            case 22: // CARD_LOCAL_VIDEO and
            case 23: { // CARD_LOCAL_ALBUM: opened as the desk's built-in entries; regionCode holds the picks
                AppLauncher app = new AppLauncher();
                app.title = action.title;
                app.packageName = action.type == 22 ? "com.ant.helper.builtin.local_video" : "com.ant.helper.builtin.local_album";
                app.activityName = action.regionCode == null ? "" : action.regionCode;
                BuiltinApps.launchBuiltin(context, app);
                return;
            }
            default:
                // 10 weather, 12 video, 20 audio list, 21 widget: the card itself shows the
                // content.
        }
    }

    /** Starts an app; the system settings app opens this launcher's own settings instead. */
    public static void launchApp(Context context, String packageName, String activityName) {
        if ("com.android.settings".equals(packageName)) {
            openSettings(context, false, false);
            return;
        }
        Intent intent = null;
        if (activityName != null && !activityName.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(packageName, activityName));
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent == null) {
            SystemUtils.showToast(context, "应用未安装");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startSafely(context, intent);
    }

    private static void openAlipay(Context context, String appId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=" + appId));
        startSafely(context, intent);
    }

    private static void toggleFlashlight(Context context) {
        AppStateHolder controller = PrivacyConsentManager.INSTANCE.ensureFlashlightController(context);
        if (controller == null) {
            return;
        }
        boolean on;
        synchronized (controller) {
            on = controller.flashlightEnabled;
        }
        controller.setFlashlight(!on);
    }

    private static void lockScreen(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm != null && dpm.isAdminActive(new ComponentName(context, DeviceAdminReceiver.class))) {
            dpm.lockNow();
        } else {
            SystemUtils.showToast(context, "请先开启设备管理器权限");
        }
    }

    private static void startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            SystemUtils.showToast(context, "无法打开");
        }
    }

    // ---- images ----

    /** Loads an avatar (file path or URL) into the view; a blank path leaves the view as it is. */
    public static void loadAvatar(String path, ImageView imageView) {
        loadInto(path, imageView);
    }

    /** Loads an image (file path or URL) into the view; a blank path leaves the view as it is. */
    public static void loadImage(String url, ImageView imageView) {
        loadInto(url, imageView);
    }

    /** Loads an image URL into the view; a blank URL leaves the view as it is. */
    public static void loadUrlInto(String url, ImageView imageView) {
        loadInto(url, imageView);
    }

    private static void loadInto(String source, ImageView imageView) {
        if (source == null || source.trim().isEmpty()) {
            return;
        }
        Glide.with(imageView).load(source).into(imageView);
    }

    // ---- values ----

    /**
     * Whether a contact name cannot be used: it holds control characters or emoji and other
     * symbols outside the basic multilingual plane, which the call automation cannot type or
     * match. An empty name is not invalid.
     */
    public static boolean isInvalidName(String name) {
        if (name == null) {
            return false;
        }
        for (int i = 0; i < name.length(); ) {
            int codePoint = name.codePointAt(i);
            if (Character.isISOControl(codePoint) || Character.isSupplementaryCodePoint(codePoint)
                    || Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /** Whether both entries launch the same activity of the same package. */
    public static boolean isSameApp(AppLauncher first, AppLauncher second) {
        if (first == null || second == null) {
            return first == second;
        }
        return Objects.equals(first.getPackageName(), second.getPackageName())
                && Objects.equals(first.getActivityName(), second.getActivityName());
    }

    /**
     * A colour string in one canonical form ("#AARRGGBB", upper case), or null when
     * Color.parseColor cannot read it.
     */
    public static String parseColor(String color) {
        if (color == null) {
            return null;
        }
        try {
            int value = Color.parseColor(color.trim());
            return String.format(Locale.ROOT, "#%08X", value);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // Color.parseColor reads the first character before it checks anything, so "" throws
            // StringIndexOutOfBoundsException.
            return null;
        }
    }

    /** The canonical form of the colour, or the string unchanged when it does not parse. */
    public static String normalizeColor(String color) {
        String parsed = parseColor(color);
        return parsed != null ? parsed : color;
    }

    /** Whether the two strings name the same colour ("#ff0000" and "#FFFF0000" do). */
    public static boolean isSameColor(String first, String second) {
        String a = parseColor(first);
        String b = parseColor(second);
        if (a == null || b == null) {
            return Objects.equals(first, second);
        }
        return a.equals(b);
    }

    /** The boolean stored under key, or null when it is missing, null or not a boolean. */
    public static Boolean optBoolean(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** The desktop appearance as currently stored in the preferences, with the app's defaults. */
    public static DesktopThemeAppearance readThemeAppearance(SharedPreferences prefs) {
        String wallpaper = prefs.getString("desktop_theme_wallpaper", "");
        return new DesktopThemeAppearance(
                prefs.getString("desktop_color_bg", "#355c7d"),
                prefs.getInt("desktop_colorful_app_item_type", 0),
                prefs.getInt("app_item_corner", 10),
                prefs.getString("bottom_bar_color", "#561E90FF"),
                prefs.getInt("bottom_bar_alpha", 80),
                prefs.getString("time_theme_background", "#1E90FF"),
                wallpaper != null ? wallpaper : "",
                prefs.getInt("home_card_corner", 15),
                prefs.getInt("app_item_spacing", 10),
                prefs.getInt("home_card_spacing", 6),
                prefs.getInt("bottom_bar_corner", 15));
    }
}
