package app.customization;

import app.view.ViewFinder;
import drawing.CanvasDrawer;
import geometry.Sizes;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.ValueState;
import util.Checks;

public final class DrawToggleThumb extends Lambda implements Function1 {

    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    public final ValueState progress;

    public DrawToggleThumb(boolean enabled, long startColor, long endColor, ValueState progress) {
        super(1);
        this.enabled = enabled;
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawer drawScope = (CanvasDrawer) obj;
        Checks.checkNotNullParameter(drawScope, "$this$Canvas");
        float f = this.enabled ? 1.0f : 0.4f;
        ValueState progress = this.progress;
        float floatValue = ((Number) progress.getValue()).floatValue();
        // Track color blends between both colors as the toggle moves
        long l = ColorValues.withAlpha(androidx.compose.ui.graphics.a_2.l(this.startColor, this.endColor, floatValue), f);
        float height = Sizes.height(drawScope.getSize());
        float f1 = 2;
        float radius = height / f1;
        CanvasDrawer.drawRoundRect(drawScope, l, 0L, 0L, com.bumptech.glide.e_2.c(radius, radius), null, 246);
        float r = drawScope.dpToPx((float) 13.5);
        long thumbColor = ColorValues.withAlpha(ColorValues.BASE_COLOR, f);
        float start = drawScope.dpToPx(f1) + r;
        float travel = drawScope.dpToPx(20);
        CanvasDrawer.drawCircle(drawScope, thumbColor, r, ViewFinder.offset((((Number) progress.getValue()).floatValue() * travel) + start, Sizes.height(drawScope.getSize()) / f1), null, 120);
        return Unit.INSTANCE;
    }
}
