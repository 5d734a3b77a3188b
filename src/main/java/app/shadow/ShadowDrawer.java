/*
 * Holds the paints, path and shared gradient tables for drawing a shadow, with the shadow colours
 * derived from one base colour.
 */
package app.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowDrawer {
    public final Paint backPaint;
    public final Paint fillPaint;
    public final Paint shadowPaint = new Paint();
    public final Paint spotPaint = new Paint();
    public int spotAlpha;
    public int ambientAlpha;
    public int umbraAlpha;
    public final Path path = new Path();
    public static final int[] shadowColors = new int[3];
    /**
     * Gradient stops for the three-colour shadow; as static arrays they are shared by every
     * instance.
     */
    public static final float[] shadowPositions = { 0.0f, 0.5f, 1.0f };
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = { 0.0f, 0.0f, 0.5f, 1.0f };

    public ShadowDrawer() {
        super();
        this.setShadowColor(-16777216);  // Black (opaque)
        this.spotPaint.setColor(0);
        this.fillPaint = new Paint(4);  // DITHER_FLAG
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint's dither flag and fill style, so it must be built after fillPaint is
        // set up.
        this.backPaint = new Paint(this.fillPaint);
    }

    public void setShadowColor(int color) {
        // Keeps the RGB and sets alpha to 68, 20 and 0; for the default opaque black, 0xFF000000
        // becomes 0x44000000 here.
        this.ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.spotAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.umbraAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.ambientAlpha);
    }
}
