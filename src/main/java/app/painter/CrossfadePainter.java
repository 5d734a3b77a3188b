/*
 * Blends two painters over durationMillis, timed with SystemClock.uptimeMillis from the first
 * onDraw rather than from construction. On each frame before the end, targetPainter fades in and
 * currentPainter is drawn at full maximum alpha, or fading out when reverse is set, and then
 * invalidateTick is incremented. Once the elapsed time reaches the duration, currentPainter is
 * released and only targetPainter is drawn. applyAlpha and applyColorFilter write into state
 * holders that every later draw reads, so the alpha acts as a ceiling for both painters.
 */
package app.painter;

import C7.BuiltinItem;

import android.os.SystemClock;

import androidx.recyclerview.widget.A0_2;

import color.ColorTint;

import app.camera.SwitchComposable;

import drawing.DrawArea;
import drawing.DrawTransform;

import geometry.SizeOps;

import layout.ScaleMode;

import paint.BasePainter;

import state.EqualityPolicy;
import state.FloatHolder;
import state.MutableFloatHolder;
import state.MutableValueHolder;
import state.StateStatics;
import state.SwitchToolbarBinding;
import state.ValueHolder;

import views.ViewFinder;

public final class CrossfadePainter extends BasePainter {
    public final MutableFloatHolder alphaState;
    public boolean animationFinished;
    public BasePainter currentPainter;
    public final int durationMillis;
    public final MutableValueHolder colorFilterState;
    public final SwitchToolbarBinding invalidateTick;
    public final boolean reverse;
    public final ScaleMode scale;
    /**
     * -1 means the fade has not started, and the first onDraw stores its uptime here.
     */
    public long startTime;
    public final BasePainter targetPainter;
    public final boolean useSingleSize;

    public CrossfadePainter(BasePainter currentPainter, BasePainter targetPainter, ScaleMode scale, int durationMillis, boolean reverse, boolean useSingleSize) {
        this.currentPainter = currentPainter;
        this.targetPainter = targetPainter;
        this.scale = scale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.useSingleSize = useSingleSize;
        this.invalidateTick = BuiltinItem.intStateOf(0);
        this.startTime = -1L;
        int initFlag = StateStatics.initFlag;
        this.alphaState = new MutableFloatHolder(1.0f);
        this.colorFilterState = ViewFinder.stateOf(null, EqualityPolicy.STRUCTURAL);
    }

    private final void setColorFilter(ColorTint colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }

    private final void setInvalidateTick(int tick) {
        this.invalidateTick.setIntValue(tick);
    }

    private final void setMaxAlpha(float maxAlpha) {
        this.alphaState.setFloatValue(maxAlpha);
    }

    @Override
    public final void applyAlpha(float alpha) {
        setMaxAlpha(alpha);
    }

    @Override
    public final void applyColorFilter(ColorTint colorFilter) {
        setColorFilter(colorFilter);
    }

    /**
     * A null painter counts as ZERO, which is a specified size. When both sizes are specified, the
     * result is the maximum on each axis: (100, 50) and (80, 120) give (100, 120). When only one
     * is specified, it is used only if useSingleSize is set; otherwise the result is unspecified.
     */
    @Override
    public final long getIntrinsicSize() {
        BasePainter current = this.currentPainter;
        long currentSize = current != null ? current.getIntrinsicSize() : SizeOps.ZERO;
        BasePainter target = this.targetPainter;
        long targetSize = target != null ? target.getIntrinsicSize() : SizeOps.ZERO;
        long unspecified = SizeOps.UNSPECIFIED;
        boolean currentSpecified = currentSize != unspecified;
        boolean targetSpecified = targetSize != unspecified;
        if (currentSpecified && targetSpecified) {
            return SwitchComposable.packSize(Math.max(SizeOps.getWidth(currentSize), SizeOps.getWidth(targetSize)), Math.max(SizeOps.getHeight(currentSize), SizeOps.getHeight(targetSize)));
        }
        if (this.useSingleSize) {
            if (currentSpecified) {
                return currentSize;
            }
            if (targetSpecified) {
                return targetSize;
            }
        }
        return unspecified;
    }

    @Override
    public final void onDraw(DrawArea drawArea) {
        boolean finished = this.animationFinished;
        FloatHolder maxAlpha = this.alphaState;
        BasePainter target = this.targetPainter;
        // After the fade, the target is drawn alone at the current maximum alpha.
        if (finished) {
            drawPainterWithAlpha(drawArea, target, maxAlpha.readFloat());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == -1L) {
            this.startTime = uptimeMillis;
        }
        // Example: with durationMillis 500 and 250 ms elapsed, percent is 0.5. With a fraction of
        // 0.5 and maximum alpha 1, endAlpha is 0.5, and startAlpha is 0.5 when reverse is set and
        // 1 otherwise.
        float percent = (float) (uptimeMillis - this.startTime) / this.durationMillis;
        float fraction = A0_2.t(percent, 0.0f, 1.0f);
        float endAlpha = maxAlpha.readFloat() * fraction;
        float startAlpha = this.reverse ? maxAlpha.readFloat() - endAlpha : maxAlpha.readFloat();
        // Finishing is judged on the raw percent, so the frame that reaches the duration still
        // draws both painters once before currentPainter is dropped.
        this.animationFinished = percent >= 1.0f;
        drawPainterWithAlpha(drawArea, this.currentPainter, startAlpha);
        drawPainterWithAlpha(drawArea, target, endAlpha);
        if (this.animationFinished) {
            this.currentPainter = null;
        } else {
            setInvalidateTick(this.invalidateTick.readInt() + 1);
        }
    }

    /**
     * Draws one painter centred in the area, and draws nothing for a null painter or an alpha of
     * zero or below. The painter is scaled with scale only when both its intrinsic size and the
     * area size are specified and non-empty; otherwise it gets the area size.
     */
    public final void drawPainterWithAlpha(DrawArea drawArea, BasePainter painter, float alpha) {
        long drawSize;
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = drawArea.getSize();
        long intrinsicSize = painter.getIntrinsicSize();
        long unspecified = SizeOps.UNSPECIFIED;
        if (intrinsicSize == unspecified || SizeOps.isEmpty(intrinsicSize) || size == unspecified || SizeOps.isEmpty(size)) {
            drawSize = size;
        } else {
            drawSize = androidx.compose.ui.layout.a_2.p(intrinsicSize, this.scale.computeScaleFactor(intrinsicSize, size));
        }
        ValueHolder colorFilter = this.colorFilterState;
        // An unspecified or empty area leaves no room to centre in, so the painter draws without
        // insets.
        if (size == unspecified || SizeOps.isEmpty(size)) {
            painter.draw(drawArea, drawSize, alpha, (ColorTint) colorFilter.getValue());
            return;
        }
        // Half of the leftover space on each axis goes to each side: a 200x100 area with a 100x100
        // draw size gives left 50 and top 0. The same insets are negated after drawing so later
        // drawing in the area is not shifted.
        float left = (SizeOps.getWidth(size) - SizeOps.getWidth(drawSize)) / 2;
        float top = (SizeOps.getHeight(size) - SizeOps.getHeight(drawSize)) / 2;
        drawArea.getDrawContext().transform.inset(left, top, left, top);
        painter.draw(drawArea, drawSize, alpha, (ColorTint) colorFilter.getValue());
        DrawTransform transform = drawArea.getDrawContext().transform;
        float right = -left;
        float bottom = -top;
        transform.inset(right, bottom, right, bottom);
    }
}
