package app.tts2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.ant.helper.launcher.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an app's icon off the main thread into an ImageView. The view is tagged
 * (R.id.icon_load_tag) with the requested component; the icon is set only if the tag is unchanged
 * when it arrives, so a recycled view that was rebound or cleared (tag set to null) keeps its new
 * content.
 */
public final class IconLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IconLoader() {
    }

    public static void loadAppIcon(ImageView view, String packageName, String activityName) {
        String key = packageName + "/" + activityName;
        view.setTag(R.id.icon_load_tag, key);
        view.setImageDrawable(null);
        Context context = view.getContext().getApplicationContext();
        EXECUTOR.execute(() -> {
            Drawable icon = IconResolver.getIcon(context, packageName, activityName);
            MAIN.post(() -> {
                if (key.equals(view.getTag(R.id.icon_load_tag))) {
                    view.setImageDrawable(icon);
                }
            });
        });
    }

    public static void load(ImageView view, String packageName, String activityName) {
        loadAppIcon(view, packageName, activityName);
    }
}
