package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification under construction, with its parts as fields (as NotificationCompat.Builder keeps
 * them); build() hands them to NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    /** NotificationCompat's limit for title and text. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    private final NotificationCompat.Builder builder;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    /** Holds the small icon ({@code notification.icon}) and the added flags. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /** The text cut to NotificationCompat's length limit; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets a Notification.FLAG_* bit (2 = FLAG_ONGOING_EVENT). */
    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        builder.setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setSmallIcon(notification.icon)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
