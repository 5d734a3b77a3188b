package app.admin;

/**
 * The app's device-admin receiver: the component that is activated as device administrator and
 * named when locking the screen or setting keyguard features and user restrictions. It needs no
 * callbacks of its own.
 */
public final class DeviceAdminReceiver extends android.app.admin.DeviceAdminReceiver {
}
