package views;

import android.widget.ImageView;

import app.keepalive.ui.ActivityRestarter;

/**
 * View helpers of the app's grab-bag {@link ActivityRestarter} under another name.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Whether the two strings name the same colour ("#ff0000" and "#FFFF0000" do). */
    public static boolean matches(String first, String second) {
        return ActivityRestarter.isSameColor(first, second);
    }

    /** Loads an image (file path or URL) into the view; a blank one leaves the view as it is. */
    public static void loadImage(String url, ImageView imageView) {
        ActivityRestarter.loadImage(url, imageView);
    }
}
