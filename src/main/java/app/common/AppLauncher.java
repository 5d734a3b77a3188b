package app.common;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an installed app by its package name through the package's launcher entry.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * Starts the launcher activity of {@code packageName}. Does nothing when the package has no
     * launcher entry. NEW_TASK is added because the context may be a service or the application.
     */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
