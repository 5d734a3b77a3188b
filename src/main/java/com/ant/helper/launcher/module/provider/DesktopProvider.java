package com.ant.helper.launcher.module.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ant.helper.launcher.R;

/**
 * Home-screen widget showing the launcher's desktop pages. The page list (R.id.pageHolder) is
 * filled by {@link DesktopWidgetService}, and a tap on a cell starts its app; when the desk's apps
 * change the Launcher (ProviderState, DispatchLambda case 28) calls
 * notifyAppWidgetViewDataChanged on every instance of this provider.
 */
public final class DesktopProvider extends AppWidgetProvider {
    /** Read by callers only to make sure the class is loaded; carries no setting. */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent serviceIntent = new Intent(context, DesktopWidgetService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // A distinct data URI per widget keeps the system from sharing one factory between them.
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_desktop);
            views.setRemoteAdapter(R.id.pageHolder, serviceIntent);
            // Each cell fills in the component of its app (DesktopWidgetViewsFactory).
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setPendingIntentTemplate(R.id.pageHolder, PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE | Intent.FILL_IN_COMPONENT));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.pageHolder);
    }
}
