package installed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import app.profile.model.AppLauncher;

/** The launchable activities installed on the device, as AppLauncher rows (not stored). */
public final class InstalledApps {
    private InstalledApps() {
    }

    /** One AppLauncher per MAIN/LAUNCHER activity, titled with its label; this app is left out. */
    public static ArrayList load(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        ArrayList<AppLauncher> apps = new ArrayList<>(infos.size());
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            AppLauncher app = new AppLauncher();
            app.setTitle(String.valueOf(info.loadLabel(pm)));
            app.setPackageName(packageName);
            app.setActivityName(info.activityInfo.name);
            apps.add(app);
        }
        return apps;
    }
}
