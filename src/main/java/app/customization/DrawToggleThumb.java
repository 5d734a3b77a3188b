/*
 * Paints a toggle switch on a Canvas: a pill-shaped track that fills the canvas and a round thumb.
 * The track colour is interpolated between two colours by an animated progress state, and the
 * thumb slides right as progress grows. A disabled toggle draws both the track and the thumb at
 * 0.4 alpha.
 */
package app.customization;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.CanvasDrawer;
import geometry.Sizes;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import util.Checks;

public final class DrawToggleThumb extends Lambda implements Function1 {

    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    /**
     * Holds a Number that is read as a float. At 0 the thumb is at the start and the track is
     * startColor; at 1 the thumb is at the end and the track is endColor.
     */
    public final State progress;

    public DrawToggleThumb(boolean enabled, long startColor, long endColor, State progress) {
        super(1);
        this.enabled = enabled;
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Checks.checkNotNullParameter(drawScope, "$this$Canvas");
        // Alpha shared by the track and the thumb: 1 when enabled, 0.4 when disabled.
        float f = this.enabled ? 1.0f : 0.4f;
        State progress = this.progress;
        float floatValue = ((Number) progress.getValue()).floatValue();
        // Track color blends between both colors as the toggle moves
        long l = ColorValues.withAlpha(ColorValues.lerp(this.startColor, this.endColor, floatValue), f);
        float height = Sizes.height(CanvasDrawer.getSize(drawScope));
        float f1 = 2;
        // A corner radius of half the height makes both ends of the track semicircular.
        float radius = height / f1;
        CanvasDrawer.drawRoundRect(drawScope, l, 0L, 0L, com.bumptech.glide.e_2.c(radius, radius), null, 246);
        float r = CanvasDrawer.dpToPx(drawScope, (float) 13.5);
        long thumbColor = ColorValues.withAlpha(ColorValues.BASE_COLOR, f);
        // The thumb centre starts 2 dp plus one radius from the left edge, so the 13.5 dp thumb
        // sits 2 dp in from that edge.
        float start = CanvasDrawer.dpToPx(drawScope, f1) + r;
        float travel = CanvasDrawer.dpToPx(drawScope, 20);
        // Example: progress 0.5 puts the centre at start + 10 dp, and progress 1 moves it the full
        // 20 dp.
        CanvasDrawer.drawCircle(drawScope, thumbColor, r, Sizes.offset((((Number) progress.getValue()).floatValue() * travel) + start, Sizes.height(CanvasDrawer.getSize(drawScope)) / f1), null, 120);
        return Unit.INSTANCE;
    }
}
