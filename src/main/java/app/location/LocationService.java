package app.location;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts the location foreground service (com.ant.helper.launcher.watcher.LocationService).
 */
public final class LocationService {
    private LocationService() {
    }

    public static void start(Context context) {
        ContextCompat.startForegroundService(context,
                new Intent(context, com.ant.helper.launcher.watcher.LocationService.class));
    }
}
