package request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import size.ScaleMode;
import size.TargetSize;

/**
 * Settings for decoding one image: the bitmap config and colour space asked for, the target size
 * and how to fit it, and whether RGB_565, premultiplied alpha and upscaling are allowed.
 */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    /** Preferred colour space, or null for the decoder's default. Used from API 26. */
    public final ColorSpace colorSpace;
    public final TargetSize size;
    public final ScaleMode scale;
    /** Allows RGB_565 for JPEG sources, which have no alpha channel. */
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    /** Keeps the decoded image at most at its sampled size instead of enlarging it. */
    public final boolean avoidUpscaling;

    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, TargetSize size,
            ScaleMode scale, boolean allowRgb565, boolean premultipliedAlpha, boolean avoidUpscaling) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.avoidUpscaling = avoidUpscaling;
    }
}
