package app.contact;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.ant.helper.launcher.module.provider.DesktopProvider;

/**
 * Static helpers used when the launcher exits: cancelling the pending update alarm of the desktop
 * home-screen widget.
 */
public final class ContactManagerCompanion {
    private ContactManagerCompanion() {
    }

    /** Cancels a pending widget update broadcast to DesktopProvider, if one is scheduled. */
    public static void cancelWidgetAlarms(Context context) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, DesktopProvider.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pending);
            pending.cancel();
        }
    }
}
