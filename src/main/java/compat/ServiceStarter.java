package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts services the way the running Android version allows (foreground start from API 26).
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /** Starts the service as a foreground service on API 26+, as a plain service below. */
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
