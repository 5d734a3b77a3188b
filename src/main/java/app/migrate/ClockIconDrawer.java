package app.migrate;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import clock.ClockStyle;
import geometry.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.camera.SwitchComposable;

public final class ClockIconDrawer extends Lambda implements Function1 {

    // 0: cancellable progress forwarder, 1: clock icon drawing
    public final int kind;

    public final Object first;

    public final long value;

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
                long sent = ((Number) arg).longValue();
                ((CancellableSocket) first).throwIfCancelled();
                ((Function2) second).invoke(Long.valueOf(sent), Long.valueOf(value));
                return unit;
            default:
                DrawScope scope = (DrawScope) arg;
                Intrinsics.j(scope, "$this$Canvas");
                int ordinal = ((ClockStyle) first).ordinal();
                if (ordinal == 1) {
                    // Flip style: two digit cards with a divider line
                    Paint paint = (Paint) second;
                    paint.setColor(androidx.compose.ui.graphics.a_2.p(Color.c));
                    paint.setTextSize(scope.r(19));
                    for (int card = 0; card < 2; card++) {
                        float left = scope.r(33) * card;
                        long topLeft = ViewFinder.offset(left, scope.r(3));
                        float cardWidth = 31;
                        long cardSize = SwitchComposable.size(scope.r(cardWidth), scope.r(30));
                        float corner = scope.r(4);
                        DrawScope.i0(scope, value, topLeft, cardSize, com.bumptech.glide.e_2.c(corner, corner), null, 240);
                        Canvas canvas = AndroidCanvas_androidKt.a(scope.y().a());
                        String text = card == 0 ? "12" : "45";
                        float textX = scope.r((float) 15.5) + left;
                        float textY = Offset.d(scope.N());
                        float ascent = paint.ascent();
                        canvas.drawText(text, textX, (textY - ((paint.descent() + ascent) / 2.0f)) + 0.0f, paint);
                        DrawScope.g0(scope, Color.b(Color.c, 0.4F), ViewFinder.offset(left, Offset.d(scope.N())), ViewFinder.offset(scope.r(cardWidth) + left, Offset.d(scope.N())), scope.r(1), 0, 496);
                    }
                } else if (ordinal != 2) {
                    // Plain digital text
                    Paint textPaint = (Paint) second;
                    textPaint.setColor(androidx.compose.ui.graphics.a_2.p(value));
                    textPaint.setTextSize(scope.r(24));
                    Canvas textCanvas = AndroidCanvas_androidKt.a(scope.y().a());
                    float centerX = Offset.c(scope.N());
                    centerY = Offset.d(scope.N());
                    float textAscent = textPaint.ascent();
                    halfTextHeight = ((textPaint.descent() + textAscent) / 2.0f) + 0.0f;
                    textCanvas.drawText("12:45", centerX, centerY - halfTextHeight, textPaint);
                } else {
                    // Analog dial with hour ticks and two hands
                    float radius = scope.r(16);
                    DrawScope.Q(scope, Color.b(value, 0.12F), radius, 0L, null, 124);
                    Stroke stroke = new Stroke(scope.r((float) 1.5), 0.0f, 0, 0, 30);
                    DrawScope.Q(scope, value, radius, 0L, stroke, 108);
                    for (int tick = 0; tick < 12; tick++) {
                        double angle = (tick * 3.141592653589793d) / 6;
                        float outer = radius - scope.r(3);
                        float inner = outer - scope.r(2);
                        float innerX = ((float) Math.cos(angle)) * inner;
                        float innerY = ((float) Math.sin(angle)) * inner;
                        long tickStart = Offset.f(scope.N(), ViewFinder.offset(innerX, innerY));
                        float outerX = ((float) Math.cos(angle)) * outer;
                        float outerY = ((float) Math.sin(angle)) * outer;
                        DrawScope.g0(scope, value, tickStart, Offset.f(scope.N(), ViewFinder.offset(outerX, outerY)), scope.r(1), 0, 496);
                    }
                    float handWidth = 2;
                    DrawScope.g0(scope, value, scope.N(), Offset.f(scope.N(), ViewFinder.offset(-scope.r(6), -scope.r(5))), scope.r(handWidth), 1, 480);
                    DrawScope.g0(scope, value, scope.N(), Offset.f(scope.N(), ViewFinder.offset(scope.r(7), -scope.r(9))), scope.r((float) 1.5), 1, 480);
                    DrawScope.Q(scope, value, scope.r(handWidth), 0L, null, 124);
                }
                return unit;
        }
    }

    public ClockIconDrawer(CancellableSocket session, Function2 onProgress, long total) {
        super(1);
        this.kind = 0;
        this.first = session;
        this.second = onProgress;
        this.value = total;
    }
}
