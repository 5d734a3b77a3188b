/*
 * A one-argument function with two behaviours chosen by kind. With kind 0, from the second
 * constructor, it receives a sent-byte count, aborts through throwIfCancelled if the session was
 * cancelled, and forwards (sent, total) to a progress callback. With kind 1 it receives a Compose
 * DrawScope and paints a small clock preview for a ClockStyle: two flip cards for ordinal 1, an
 * analog dial for ordinal 2, and plain 12:45 text otherwise. The fields first, value and second
 * hold different types per kind, and invoke casts them to match.
 */
package app.migrate;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.callback2.ComposeActionShims;
import clock.ClockStyle;
import drawing.CanvasDrawer;
import geometry.Sizes;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.camera.SwitchComposable;

public final class ClockIconDrawer extends Lambda implements Function1 {

    // 0: cancellable progress forwarder, 1: clock icon drawing
    public final int kind;

    /**
     * Holds the ClockStyle for kind 1 and the CancellableSocket for kind 0.
     */
    public final Object first;

    /**
     * Holds the colour passed to the draw calls for kind 1, and the total byte count for kind 0.
     */
    public final long value;

    /**
     * Holds the Paint for kind 1 and the Function2 progress callback for kind 0.
     */
    public final Object second;

    public ClockIconDrawer(ClockStyle clockStyle, long color, Paint paint) {
        super(1);
        this.kind = 1;
        this.first = clockStyle;
        this.value = color;
        this.second = paint;
    }

    @Override
    public final Object invoke(Object arg) {
        float centerY;
        float halfTextHeight;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long value = this.value;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Checking for cancellation on each progress tick lets a cancel stop the caller
                // between chunks, because the exception propagates out of whatever invoked this
                // function.
                long sent = ((Number) arg).longValue();
                ((CancellableSocket) first).throwIfCancelled();
                ((Function2) second).invoke(Long.valueOf(sent), Long.valueOf(value));
                return unit;
            // Any kind other than 0 draws, and arg must then be a DrawScope or the cast fails.
            default:
                DrawScope scope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                int ordinal = ((ClockStyle) first).ordinal();
                if (ordinal == 1) {
                    // Flip style: two digit cards with a divider line
                    Paint paint = (Paint) second;
                    // The digits are painted in BASE_COLOR; value only fills the card rectangles.
                    paint.setColor(CanvasDrawer.toArgb(ColorValues.BASE_COLOR));
                    paint.setTextSize(ComposeActionShims.toPx(scope, 19));
                    for (int card = 0; card < 2; card++) {
                        // The cards start at 0 and 33 units and are each 31 units wide, which
                        // leaves a 2-unit gap between them.
                        float left = ComposeActionShims.toPx(scope, 33) * card;
                        long topLeft = Sizes.offset(left, ComposeActionShims.toPx(scope, 3));
                        float cardWidth = 31;
                        long cardSize = SwitchComposable.sizeOf(ComposeActionShims.toPx(scope, cardWidth), ComposeActionShims.toPx(scope, 30));
                        float corner = ComposeActionShims.toPx(scope, 4);
                        CanvasDrawer.drawRoundRect(scope, value, topLeft, cardSize, com.bumptech.glide.e_2.c(corner, corner), null, 240);
                        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
                        // The first card shows 12 and the second 45, which gives a fixed 12:45
                        // sample.
                        String text = card == 0 ? "12" : "45";
                        float textX = ComposeActionShims.toPx(scope, (float) 15.5) + left;
                        float textY = ComposeActionShims.y(ComposeActionShims.center(scope));
                        float ascent = paint.ascent();
                        // Text x is 15.5 units into each card, half of the 31-unit width.
                        // Subtracting half of (descent + ascent) centres the glyphs vertically.
                        // For example, ascent -18 and descent 5 give -6.5, which puts the baseline
                        // 6.5 px below the centre.
                        canvas.drawText(text, textX, (textY - ((paint.descent() + ascent) / 2.0f)) + 0.0f, paint);
                        // The divider runs across the card's full width at the vertical centre, in
                        // BASE_COLOR at 0.4 alpha.
                        ComposeActionShims.drawLine(scope, ColorValues.withAlpha(ColorValues.BASE_COLOR, 0.4F), Sizes.offset(left, ComposeActionShims.y(ComposeActionShims.center(scope))), Sizes.offset(ComposeActionShims.toPx(scope, cardWidth) + left, ComposeActionShims.y(ComposeActionShims.center(scope))), ComposeActionShims.toPx(scope, 1), 0);
                    }
                } else if (ordinal != 2) {
                    // Plain digital text
                    Paint textPaint = (Paint) second;
                    // In this style value colours the text itself, at 24 units.
                    textPaint.setColor(CanvasDrawer.toArgb(value));
                    textPaint.setTextSize(ComposeActionShims.toPx(scope, 24));
                    Canvas textCanvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
                    float centerX = ComposeActionShims.x(ComposeActionShims.center(scope));
                    centerY = ComposeActionShims.y(ComposeActionShims.center(scope));
                    float textAscent = textPaint.ascent();
                    halfTextHeight = ((textPaint.descent() + textAscent) / 2.0f) + 0.0f;
                    // The vertical centring matches the flip cards; x is the canvas centre, so
                    // horizontal placement depends on the paint's text alignment.
                    textCanvas.drawText("12:45", centerX, centerY - halfTextHeight, textPaint);
                } else {
                    // Analog dial with hour ticks and two hands
                    float radius = ComposeActionShims.toPx(scope, 16);
                    // A faint fill of value at 0.12 alpha is drawn first, then a full-strength
                    // 1.5-unit outline ring over it.
                    CanvasDrawer.drawCircle(scope, ColorValues.withAlpha(value, 0.12F), radius, 0L, null, 124);
                    Stroke stroke = CanvasDrawer.stroke(ComposeActionShims.toPx(scope, (float) 1.5));
                    CanvasDrawer.drawCircle(scope, value, radius, 0L, stroke, 108);
                    for (int tick = 0; tick < 12; tick++) {
                        // tick·π/6 spaces the 12 ticks 30° apart. For example, tick 3 gives π/2:
                        // cos 0 and sin 1, so that tick points straight down from the centre.
                        double angle = (tick * 3.141592653589793d) / 6;
                        // Each tick runs from radius-5 to radius-3 units; with a radius of 16 that
                        // is 11 to 13.
                        float outer = radius - ComposeActionShims.toPx(scope, 3);
                        float inner = outer - ComposeActionShims.toPx(scope, 2);
                        float innerX = ((float) Math.cos(angle)) * inner;
                        float innerY = ((float) Math.sin(angle)) * inner;
                        long tickStart = CanvasDrawer.plus(ComposeActionShims.center(scope), Sizes.offset(innerX, innerY));
                        float outerX = ((float) Math.cos(angle)) * outer;
                        float outerY = ((float) Math.sin(angle)) * outer;
                        ComposeActionShims.drawLine(scope, value, tickStart, CanvasDrawer.plus(ComposeActionShims.center(scope), Sizes.offset(outerX, outerY)), ComposeActionShims.toPx(scope, 1), 0);
                    }
                    float handWidth = 2;
                    // One hand reaches (-6,-5) units from the centre at width 2, the other (7,-9)
                    // at width 1.5; negative y points up.
                    ComposeActionShims.drawLine(scope, value, ComposeActionShims.center(scope), CanvasDrawer.plus(ComposeActionShims.center(scope), Sizes.offset(-ComposeActionShims.toPx(scope, 6), -ComposeActionShims.toPx(scope, 5))), ComposeActionShims.toPx(scope, handWidth), 1);
                    ComposeActionShims.drawLine(scope, value, ComposeActionShims.center(scope), CanvasDrawer.plus(ComposeActionShims.center(scope), Sizes.offset(ComposeActionShims.toPx(scope, 7), -ComposeActionShims.toPx(scope, 9))), ComposeActionShims.toPx(scope, (float) 1.5), 1);
                    // A dot of radius 2 covers the pivot where the hands meet.
                    CanvasDrawer.drawCircle(scope, value, ComposeActionShims.toPx(scope, handWidth), 0L, null, 124);
                }
                return unit;
        }
    }

    /**
     * Builds the progress forwarder; total is stored in value and passed as the second argument on
     * every call.
     */
    public ClockIconDrawer(CancellableSocket session, Function2 onProgress, long total) {
        super(1);
        this.kind = 0;
        this.first = session;
        this.second = onProgress;
        this.value = total;
    }
}
