package app.common.tracking;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Starts the location service in the foreground (notification id 3) with the location service
 * type, which Android 10+ expects and Android 14+ requires for location work.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void start(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
