package compat;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * API 26 notification-channel steps of the location service, kept apart so older devices never
 * load NotificationChannel.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class OreoCompat {
    private OreoCompat() {
    }

    /** Nothing to prepare before the channel is made; kept as the API-26 entry point. */
    public static void begin() {
    }

    /** A silent, quiet channel: the ongoing service notice neither rings nor vibrates. */
    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    /** No launcher badge for the ongoing service notice. */
    public static void configureExtra(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
