package admin;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin component. Being an active device admin keeps the launcher from being
 * stopped or uninstalled casually; the keep-alive dialog asks the user to activate it, and it is
 * the admin named when locking the screen or setting keyguard features. It needs no callbacks of
 * its own.
 */
public final class KeepAliveAdminReceiver extends DeviceAdminReceiver {
}
