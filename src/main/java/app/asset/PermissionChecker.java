package app.asset;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.common.dialogs.SystemUtils;
import app.desktop.DesktopPalette;
import app.keepalive.ui.AutoStartHelper;

import utils.Extensions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads the grant state of the permissions and special accesses the app needs (runtime
 * permissions, usage access, accessibility, overlay, battery optimisation, device admin, default
 * dialer, auto start, background pop-up) and asks for them: runtime permissions through the
 * activity's result registry, special accesses by opening their system screens.
 */
public final class PermissionChecker {
    private static final String TAG = "PermissionChecker";
    /** MIUI app-op numbers (hidden API): auto start and "start activities in background". */
    private static final int MIUI_OP_AUTO_START = 10008;
    private static final int MIUI_OP_BACKGROUND_START_ACTIVITY = 10021;
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private PermissionChecker() {
    }

    /**
     * True when the runtime permission is granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission in the array is granted (an empty array counts as granted).
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the app may read usage statistics (Settings > Usage access).
     */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * True when the app's accessibility service is switched on.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        return SystemUtils.isAccessibilityServiceEnabled(context);
    }

    /**
     * Same as {@link #isAccessibilityServiceEnabled(Context)}.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        return SystemUtils.isAccessibilityServiceEnabled(context);
    }

    /**
     * Same as {@link #isAccessibilityServiceEnabled(Context)}.
     */
    public static boolean hasAccessibility(Context context) {
        return SystemUtils.isAccessibilityServiceEnabled(context);
    }

    /**
     * True when the app may draw over other apps.
     */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen where the user grants drawing over other apps for this app.
     */
    public static void requestOverlayPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True when the system does not apply battery optimisation to this app.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Same as {@link #isIgnoringBatteryOptimizations(Context)}.
     */
    public static boolean isBatteryIgnored(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }

    /**
     * True when one of this app's device admin receivers is active.
     */
    public static boolean isDeviceAdminActive(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm == null) {
            return false;
        }
        List<ComponentName> admins = dpm.getActiveAdmins();
        if (admins == null) {
            return false;
        }
        for (ComponentName admin : admins) {
            if (context.getPackageName().equals(admin.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when this app is the default phone (dialer) app.
     */
    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * True when the app holds WRITE_SECURE_SETTINGS, which the advanced repair (granted from a
     * computer over adb) gives it so it can switch its accessibility service back on itself.
     */
    public static boolean isAdvancedRepairConfigured(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_SECURE_SETTINGS);
    }

    /**
     * True when the system lets the app start on boot. Only MIUI exposes this (app-op 10008);
     * on other systems it can't be read and the answer is false.
     */
    public static boolean isAutoStartEnabled(Context context) {
        return Boolean.TRUE.equals(autoStartState(context));
    }

    /**
     * Opens the vendor's auto-start settings page (or the app's details page).
     */
    public static void requestAutoStart(Context context) {
        AutoStartHelper.openAutoStartSettings(context);
    }

    /**
     * True when the app may open its screens while in the background: on MIUI the "background
     * pop-up" app-op 10021, elsewhere the overlay grant, which lifts the background start limit.
     */
    public static boolean isBackgroundPopupEnabled(Context context) {
        if (isMiui()) {
            Integer mode = miuiOpMode(context, MIUI_OP_BACKGROUND_START_ACTIVITY);
            if (mode != null) {
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Same as {@link #isBackgroundPopupEnabled(Context)}: the background pop-up ("后台弹出界面")
     * grant.
     */
    public static boolean hasBackendAlert(Context context) {
        return isBackgroundPopupEnabled(context);
    }

    /**
     * Opens the screen where the background pop-up grant is switched on: MIUI's permission editor
     * for this app, elsewhere the overlay settings.
     */
    public static void requestBackgroundPopup(Context context) {
        if (isMiui()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"));
            intent.putExtra("extra_pkgname", context.getPackageName());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                Log.w(TAG, "MIUI permission editor not available", e);
                AutoStartHelper.openAppDetails(context);
                return;
            }
        }
        requestOverlayPermission(context);
    }

    /**
     * True when every item of the permission dialog (ReqPermissionDialog) is on: accessibility,
     * no battery optimisation, background pop-up, and auto start where the system lets it be read.
     */
    public static boolean isAllGranted(Context context) {
        return isAccessibilityEnabled(context)
                && isIgnoringBatteryOptimizations(context)
                && isBackgroundPopupEnabled(context)
                && !Boolean.FALSE.equals(autoStartState(context));
    }

    /**
     * True when the app may read the user's pictures (for picking images): READ_MEDIA_IMAGES from
     * Android 13, READ_EXTERNAL_STORAGE before.
     */
    public static boolean hasRequiredPermissions(Context context) {
        return hasPermissions(context, requiredPermissions());
    }

    /**
     * Asks for the picture-reading permission of {@link #hasRequiredPermissions(Context)}; then
     * runs onGranted or onDenied.
     */
    public static void requestRequiredPermissions(Context context, Function0<?> onGranted, Function0<?> onDenied) {
        requestPermissions(context, requiredPermissions(), "", onGranted, onDenied);
    }

    /**
     * Asks for one runtime permission; see
     * {@link #requestPermissions(Context, String[], String, Function0, Function0)}.
     */
    public static void requestPermission(Context context, String permission, String tip, Function0<?> onGranted, Function0<?> onDenied) {
        requestPermissions(context, new String[]{permission}, tip, onGranted, onDenied);
    }

    /**
     * Asks for runtime permissions. When all are held already, onGranted runs at once. Otherwise
     * the tip (when not blank) is shown as a toast, the system dialog is opened, and onGranted runs
     * when every permission was granted, onDenied when any was refused.
     */
    public static void requestPermissions(Context context, String[] permissions, String tip, Function0<?> onGranted, Function0<?> onDenied) {
        if (hasPermissions(context, permissions)) {
            onGranted.invoke();
            return;
        }
        if (!TextUtils.isEmpty(tip)) {
            Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
        }
        launchRequest(context, permissions, granted -> {
            if (granted) {
                onGranted.invoke();
            } else {
                onDenied.invoke();
            }
        });
    }

    /**
     * Same as {@link #requestPermissions(Context, String[], String, Function0, Function0)}.
     */
    public static void requestWithTip(Context context, String[] permissions, String tip, Function0<?> onGranted, Function0<?> onDenied) {
        requestPermissions(context, permissions, tip, onGranted, onDenied);
    }

    /**
     * Asks for runtime permissions and hands the callback true when all are granted (at once when
     * they are held already), false otherwise.
     */
    public static void requestPermissions(Context context, String[] permissions, Function1<? super Boolean, ?> callback) {
        if (hasPermissions(context, permissions)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        launchRequest(context, permissions, granted -> callback.invoke(granted));
    }

    /**
     * Like {@link #requestPermissions(Context, String[], Function1)}, but also handles
     * MANAGE_EXTERNAL_STORAGE, which from Android 11 is granted on its own settings screen: that
     * screen is opened and the callback gets the grant state when the user comes back.
     */
    public static void checkAndRequest(Context context, String[] permissions, Function1<? super Boolean, ?> callback) {
        List<String> runtime = new ArrayList<>();
        boolean allFiles = false;
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                allFiles = true;
            } else {
                runtime.add(permission);
            }
        }
        String[] runtimeArr = runtime.toArray(new String[0]);
        if (!allFiles || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestPermissions(context, runtimeArr, callback);
            return;
        }
        Function1<Boolean, Object> afterAllFiles = allFilesGranted -> {
            if (!allFilesGranted) {
                return callback.invoke(Boolean.FALSE);
            }
            requestPermissions(context, runtimeArr, callback);
            return null;
        };
        if (Environment.isExternalStorageManager()) {
            afterAllFiles.invoke(Boolean.TRUE);
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            Log.w(TAG, "no activity to open the all-files access screen from");
            callback.invoke(Boolean.FALSE);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        String key = "permission_checker_" + REQUEST_KEYS.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    afterAllFiles.invoke(Environment.isExternalStorageManager());
                });
        holder[0].launch(intent);
    }

    private static String[] requiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Receives whether every asked permission was granted. */
    private interface GrantCallback {
        void onResult(boolean granted);
    }

    /**
     * Opens the system permission dialog through the activity's result registry (registered for
     * this one request and unregistered on the answer). Without an activity nothing can be asked
     * and the answer is "not granted".
     */
    private static void launchRequest(Context context, String[] permissions, GrantCallback callback) {
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            Log.w(TAG, "no activity to ask for permissions from");
            callback.onResult(false);
            return;
        }
        String key = "permission_checker_" + REQUEST_KEYS.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        if (!Boolean.TRUE.equals(value)) {
                            granted = false;
                            break;
                        }
                    }
                    callback.onResult(granted);
                });
        holder[0].launch(permissions);
    }

    private static ComponentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                return (ComponentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** TRUE / FALSE where the system exposes the auto-start state (MIUI), null where it doesn't. */
    private static Boolean autoStartState(Context context) {
        if (!isMiui()) {
            return null;
        }
        Integer mode = miuiOpMode(context, MIUI_OP_AUTO_START);
        return mode == null ? null : mode == AppOpsManager.MODE_ALLOWED;
    }

    /** The mode of a MIUI app-op for this app, or null when it can't be read. */
    private static Integer miuiOpMode(Context context, int op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return null;
        }
        try {
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            return (Integer) method.invoke(appOps, op, Process.myUid(), context.getPackageName());
        } catch (Exception e) {
            Log.w(TAG, "app-op " + op + " not readable", e);
            return null;
        }
    }

    /**
     * Colours a launcher tile for the tile background mode {@code bgType} (the
     * desktop_colorful_app_item_type setting) from the current desktop palette; {@code active}
     * marks the tile as active and selected. A CardView gets it as card colour, any other view as
     * background colour.
     */
    public static void applyBackground(View view, int bgType, boolean active) {
        DesktopPalette palette = Extensions.load(view.getContext());
        int color = palette.cardColorFor(bgType, active, active);
        if (view instanceof CardView) {
            ((CardView) view).setCardBackgroundColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** The customisation page's titled section card (WorkbenchComponents.kt). */
    public static void section(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WorkbenchComponentsKt.WorkbenchSection(title, modifier, content, composer, changed, defaults);
    }

    /** A labelled switch of the customisation page. */
    public static void switchItem(String label, boolean checked, String tag, boolean enabled, Function1 onChange,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WorkbenchComponentsKt.WorkbenchSwitch(label, checked, tag, enabled, onChange, composer, changed, defaults);
    }

    /** The clock style choice of the full-width time card. */
    public static void favorNotes(clock.ClockStyle style, boolean enabled, Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        WorkbenchComponentsKt.WideTimeClockStyle(style, enabled, onSelect, composer, changed);
    }

    /** A divider between the parts of a section. */
    public static void divider(androidx.compose.runtime.Composer composer, int changed) {
        WorkbenchComponentsKt.WorkbenchDivider(composer, changed);
    }
}
