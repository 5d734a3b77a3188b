package w4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.ant.helper.launcher.R;

import java.util.ArrayList;
import java.util.List;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

/**
 * Fills the desktop widget's page grid (R.id.pageHolder): one cell per app placed on the desktop,
 * showing its icon and title; a tap on a cell starts the app.
 */
public final class DesktopWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    private final Intent intent;
    private final List<AppLauncher> apps = new ArrayList<>();

    public DesktopWidgetViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    /** Reloads the desktop apps; runs on a binder thread, so the database may be read here. */
    @Override
    public void onDataSetChanged() {
        apps.clear();
        for (Object app : AppContactRepository.getDesktopApps()) {
            apps.add((AppLauncher) app);
        }
    }

    @Override
    public void onDestroy() {
        apps.clear();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_app_shortcut);
        if (position < 0 || position >= apps.size()) {
            return views;
        }
        AppLauncher app = apps.get(position);
        views.setTextViewText(R.id.tv_short_cut_title, app.title);
        // A tap fills the provider's template (DesktopProvider) with the app's component.
        views.setOnClickFillInIntent(R.id.ll_short_cut, new Intent()
                .setComponent(new ComponentName(app.packageName, app.activityName)));
        Bitmap icon = loadIcon(app);
        if (icon != null) {
            views.setImageViewBitmap(R.id.iv_short_cut, icon);
        }
        return views;
    }

    private Bitmap loadIcon(AppLauncher app) {
        Drawable drawable;
        try {
            drawable = context.getPackageManager()
                    .getActivityIcon(new ComponentName(app.packageName, app.activityName));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
