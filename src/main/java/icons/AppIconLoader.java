package icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import app.profile.model.AppLauncher;

/** Fills in the icon (drawable) of AppLauncher rows from the package manager. */
public final class AppIconLoader {
    private AppIconLoader() {
    }

    /** Sets each app's drawable to its activity icon; apps no longer installed keep none. */
    public static void load(Context context, List apps) {
        PackageManager pm = context.getPackageManager();
        for (Object item : apps) {
            AppLauncher app = (AppLauncher) item;
            if (app.getDataType() != 0) {
                continue;
            }
            try {
                app.setDrawable(pm.getActivityIcon(new ComponentName(app.getPackageName(), app.getActivityName())));
            } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
                app.setDrawable(null);
            }
        }
    }
}
