package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The notification channel of the location service's foreground notification (API 26+). Its id
 * must match the one LocationService builds its notification with.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class ChannelFactory {
    public static final String LOCATION_CHANNEL_ID = "LocationServiceChannel";

    private ChannelFactory() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(LOCATION_CHANNEL_ID, "\u5b9a\u4f4d\u670d\u52a1",
                NotificationManager.IMPORTANCE_LOW);
    }
}
