/*
 * AppWidgetHost whose onCreateView returns a HomeAppWidgetHostView for every widget.
 * HomeAppWidgetManager builds the single instance on the application context.
 */
package app.widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import app.util.Intrinsics;

import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;

public final class HomeAppWidgetHost extends AppWidgetHost {
    public HomeAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override // 创建小部件视图 — 返回自定义 HomeAppWidgetHostView
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The widget id and provider info are not passed on; only the context reaches the view.
        return new HomeAppWidgetHostView(context);
    }
}
