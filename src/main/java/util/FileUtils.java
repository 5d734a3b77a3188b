package util;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * The bitmap configs an image cache can work on: ARGB_8888, and RGBA_F16 from API 26.
 */
public final class FileUtils {

    public static final Bitmap.Config[] bitmapConfigs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    private FileUtils() {
    }
}
