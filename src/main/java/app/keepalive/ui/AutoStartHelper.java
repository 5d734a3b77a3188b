/*
 * Sends the user to a device-specific screen for allowing this app to start automatically, picked
 * from Build.MANUFACTURER. When that screen cannot be resolved, or any step throws, it opens this
 * app's system details page instead and shows a toast. openAutoStartSettings is the entry point,
 * and openAppDetails serves as both a public helper and that fallback.
 */
package app.keepalive.ui;

import app.common.dialogs.SystemUtils;

import text.StringUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class AutoStartHelper {
    /**
     * Opens the platform app-details screen for this app through a "package" scheme URI holding
     * context.getPackageName(); the null third part means the URI has no fragment.
     */
    public static void openAppDetails(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
        context.startActivity(intent);
    }

    public static void openAutoStartSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent();
            String str = Build.MANUFACTURER;
            // Each branch compares the manufacturer with a fixed name through
            // StringUtils.equalsIgnoreCase and sets an explicit component. For a name not listed
            // here, the intent keeps no component, action or data.
            if (StringUtils.equalsIgnoreCase("xiaomi", str)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if (StringUtils.equalsIgnoreCase("oppo", str)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if (StringUtils.equalsIgnoreCase("vivo", str)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if (StringUtils.equalsIgnoreCase("huawei", str)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
            } else if (StringUtils.equalsIgnoreCase("honor", str)) {
                // Targets the same component as the branch above it.
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
            }
            // Resolving first avoids starting a component that is not installed on this device;
            // when nothing resolves, the user lands on the app-details page instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                openAppDetails(context);
                SystemUtils.showToast(context, "\u5f53\u524d\u65e0\u6cd5\u4e3a\u60a8\u5bfc\u822a\u81f3\u6743\u9650\u5f00\u542f\u9875\uff0c\u8bf7\u624b\u52a8\u524d\u5f80\u6743\u9650\u8bbe\u7f6e\u5f00\u542f\u81ea\u542f\u52a8\u6743\u9650");
            }
        } catch (Exception e) {
            // Also reached when the openAppDetails call in the else branch throws; it is then
            // called a second time here, and a failure at that point leaves the method.
            openAppDetails(context);
            SystemUtils.showToast(context, "\u5f53\u524d\u65e0\u6cd5\u4e3a\u60a8\u5bfc\u822a\u81f3\u6743\u9650\u5f00\u542f\u9875\uff0c\u8bf7\u624b\u52a8\u524d\u5f80\u6743\u9650\u8bbe\u7f6e\u5f00\u542f\u81ea\u542f\u52a8\u6743\u9650");
        }
    }
}
