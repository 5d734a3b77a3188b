/*
 * Draws a row of count square tiles with rounded corners across a Canvas. The tiles are evenly
 * spaced with a 3 dp gap and centred vertically, and each is drawn in the given colour at 0.8
 * alpha.
 */
package app.customization;

import app.camera.SwitchComposable;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.CanvasDrawer;
import geometry.Sizes;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.Checks;

public final class DrawDotsIndicator extends Lambda implements Function1 {

    public final int count;
    public final long color;

    public DrawDotsIndicator(int count, long color) {
        super(1);
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Checks.checkNotNullParameter(drawScope, "$this$Canvas");
        float r = CanvasDrawer.dpToPx(drawScope, 3);
        float d = Sizes.width(CanvasDrawer.getSize(drawScope));
        // Example: a canvas 100 px wide with a 6 px gap and count 3 gives tiles of (100 - 12) / 3
        // ≈ 29.3 px, placed at x = 0, 35.3 and 70.7. With count 0 the loop does not run, so
        // nothing is drawn.
        int i = this.count;
        // Width of one dot so that all dots and the gaps between them fill the canvas
        float f = (d - (((float) (i - 1)) * r)) / ((float) i);
        int i2 = 0;
        while (i2 < i) {
            long b = ColorValues.withAlpha(this.color, 0.8f);
            // The top edge is (height - size) / 2, which centres each square tile vertically on
            // the canvas.
            long l = Sizes.offset(((float) i2) * (f + r), (Sizes.height(CanvasDrawer.getSize(drawScope)) - f) / ((float) 2));
            long size = SwitchComposable.sizeOf(f, f);
            float r1 = CanvasDrawer.dpToPx(drawScope, 4);
            CanvasDrawer.drawRoundRect(drawScope, b, l, size, com.bumptech.glide.e_2.c(r1, r1), null, 240);
            i2++;
        }
        return Unit.INSTANCE;
    }
}
