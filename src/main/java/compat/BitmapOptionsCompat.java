package compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.annotation.RequiresApi;

/**
 * BitmapFactory.Options fields that exist only on newer API levels.
 */
public final class BitmapOptionsCompat {
    private BitmapOptionsCompat() {
    }

    /** Asks the decoder to produce the bitmap in this color space. */
    @RequiresApi(26)
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
