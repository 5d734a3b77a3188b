/*
 * Adapts a BasePainter to layout and drawing. measure reshapes the incoming constraints from the
 * painter's intrinsic size and contentScale, then measures the wrapped content. draw scales the
 * painter to the current bounds, places it with alignment, and paints it with alpha and
 * colorFilter. Both paths go through computeScaledSize, so sizing and painting follow the same
 * scaling rule. All five fields are final and set once in the constructor, and equals, hashCode
 * and toString cover every one of them.
 */
package app.painter;

import S0.I_2;

import alignment.Aligner;
import alignment.BiasAligner;

import androidx.recyclerview.widget.A0_2;

import collection.EmptyMapping;

import color.ColorTint;

import app.camera.SwitchComposable;

import drawing.DrawTarget;

import errors.ComposeErrors;

import geometry.SizeOps;

import hash.BooleanHashHelper;

import layout.CameraValidationException;
import layout.ContactSpacer;
import layout.MeasuredContent;
import layout.MeasuredLayout;
import layout.MeasuringNode;
import layout.ScaleFactors;
import layout.ScaleMode;

import app.common.tracking.Modifiers;

import node.DrawingNode;

import paint.BasePainter;

import selection.ItemSelectListener;

import unit.ConstraintsHelper;
import unit.Direction;
import unit.OffsetStatics;

import app.common.dialogs.SystemUtils;

public final class ContentPainterModifier extends Modifiers implements MeasuringNode, DrawingNode {
    public final Aligner alignment;
    public final float alpha;
    public final ColorTint colorFilter;
    public final ScaleMode contentScale;
    public final BasePainter painter;

    public ContentPainterModifier(BasePainter painter, Aligner alignment, ScaleMode contentScale, float alpha, ColorTint colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /**
     * Returns the size the painter should take inside dstSize. An empty destination yields ZERO,
     * and a painter with no intrinsic size simply takes dstSize. Otherwise any infinite or NaN
     * side of the intrinsic size is replaced by the matching destination side, and contentScale's
     * factor is applied to the result. For example, an intrinsic size of (infinite, 50) against a
     * destination of (200, 100) becomes a source of (200, 50) before scaling.
     */
    public final long computeScaledSize(long dstSize) {
        if (SizeOps.isEmpty(dstSize)) {
            return SizeOps.ZERO;
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        if (intrinsicSize == SizeOps.UNSPECIFIED) {
            return dstSize;
        }
        float srcWidth = SizeOps.getWidth(intrinsicSize);
        if (Float.isInfinite(srcWidth) || Float.isNaN(srcWidth)) {
            srcWidth = SizeOps.getWidth(dstSize);
        }
        float srcHeight = SizeOps.getHeight(intrinsicSize);
        if (Float.isInfinite(srcHeight) || Float.isNaN(srcHeight)) {
            srcHeight = SizeOps.getHeight(dstSize);
        }
        long srcSize = SwitchComposable.packSize(srcWidth, srcHeight);
        long scaleFactor = this.contentScale.computeScaleFactor(srcSize, dstSize);
        long unspecified = ScaleFactors.UNSPECIFIED;
        if (scaleFactor != unspecified) {
            // The factor packs two floats, scale X in the upper 32 bits and scale Y in the lower
            // 32 bits. A non-finite component on either axis makes the method fall back to dstSize
            // unscaled.
            float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
            if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
                return dstSize;
            }
            if (scaleFactor != unspecified) {
                float scaleY = Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
                if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
                    return dstSize;
                }
                return androidx.compose.ui.layout.a_2.p(srcSize, scaleFactor);
            }
        }
        // Reached only when contentScale reports an unspecified factor, so callers get an
        // IllegalStateException instead of a size.
        throw new IllegalStateException("ScaleFactor is unspecified".toString());
    }

    /**
     * Measures the wrapped content under constraints that may be rebuilt from the painter. When
     * both width and height are fixed, the constraints pass through untouched. The result is laid
     * out at the content's own measured width and height with an empty mapping.
     */
    @Override // layout.MeasuringNode
    public final MeasuredLayout measure(ContactSpacer contactSpacer, CameraValidationException cameraValidationException, long constraints) {
        long modified = constraints;
        boolean hasFixedWidth = ConstraintsHelper.hasFixedWidth(modified);
        int hasBoundedSize = 0;
        boolean hasFixedHeight = ConstraintsHelper.hasFixedHeight(modified);
        if (!hasFixedWidth || !hasFixedHeight) {
            // hasBoundedSize acts as a flag and is 1 only when both maximum width and maximum
            // height are bounded.
            if (ConstraintsHelper.hasBoundedWidth(modified) && ConstraintsHelper.hasBoundedHeight(modified)) {
                hasBoundedSize = 1;
            }
            long intrinsicSize = this.painter.getIntrinsicSize();
            // Without an intrinsic size there is nothing to scale, so bounded constraints are
            // rebuilt from their maximum width and height and unbounded ones are left unchanged.
            if (intrinsicSize == SizeOps.UNSPECIFIED) {
                if (hasBoundedSize != 0) {
                    int maxWidth = ConstraintsHelper.getMaxWidth(modified);
                    int maxHeight = ConstraintsHelper.getMaxHeight(modified);
                    modified = ConstraintsHelper.copy(modified, maxWidth, 0, maxHeight, 0, 10);
                }
            } else {
                float width;
                float height;
                if (hasBoundedSize != 0 && (hasFixedWidth || hasFixedHeight)) {
                    width = ConstraintsHelper.getMaxWidth(modified);
                    height = ConstraintsHelper.getMaxHeight(modified);
                } else {
                    float intrinsicWidth = SizeOps.getWidth(intrinsicSize);
                    float intrinsicHeight = SizeOps.getHeight(intrinsicSize);
                    // An infinite or NaN intrinsic side cannot be matched to the constraints, so
                    // that side falls back to the constraint's minimum.
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        int initFlag = LayoutStatics.initFlag;
                        width = A0_2.t(intrinsicWidth, ConstraintsHelper.getMinWidth(modified), ConstraintsHelper.getMaxWidth(modified));
                    } else {
                        width = ConstraintsHelper.getMinWidth(modified);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        int initFlag = LayoutStatics.initFlag;
                        height = A0_2.t(intrinsicHeight, ConstraintsHelper.getMinHeight(modified), ConstraintsHelper.getMaxHeight(modified));
                    } else {
                        height = ConstraintsHelper.getMinHeight(modified);
                    }
                }
                long scaledSize = computeScaledSize(SwitchComposable.packSize(width, height));
                float scaledWidth = SizeOps.getWidth(scaledSize);
                float scaledHeight = SizeOps.getHeight(scaledSize);
                // The candidate size is scaled by the same rule as at draw time, then each side is
                // rounded to an int and passed through constrainWidth or constrainHeight against
                // the current constraints before the copy.
                int constrainedWidth = ComposeErrors.constrainWidth(SystemUtils.roundFloat(scaledWidth), modified);
                int constrainedHeight = ComposeErrors.constrainHeight(SystemUtils.roundFloat(scaledHeight), modified);
                modified = ConstraintsHelper.copy(modified, constrainedWidth, 0, constrainedHeight, 0, 10);
            }
        }
        MeasuredContent measuredContent = cameraValidationException.measure(modified);
        return contactSpacer.layout(measuredContent.width, measuredContent.height, EmptyMapping.INSTANCE, new ItemSelectListener(measuredContent, 8));
    }

    /**
     * Scales the painter to the draw scope's current size, then rounds both that scaled size and
     * the bounds to int sizes so alignment works in whole pixels. The alignment must be a
     * BiasAligner or the cast throws ClassCastException.
     */
    @Override // node.DrawingNode
    public final void draw(DrawTarget drawTarget) {
        I_2 drawScope = (I_2) drawTarget;
        long scaledSize = computeScaledSize(drawScope.g.b());
        int initFlag = LayoutStatics.initFlag;
        long srcSize = SwitchComposable.packIntSize(SystemUtils.roundFloat(SizeOps.getWidth(scaledSize)), SystemUtils.roundFloat(SizeOps.getHeight(scaledSize)));
        long bounds = drawScope.g.b();
        long dstSize = SwitchComposable.packIntSize(SystemUtils.roundFloat(SizeOps.getWidth(bounds)), SystemUtils.roundFloat(SizeOps.getHeight(bounds)));
        Direction layoutDirection = drawScope.getLayoutDirection();
        long offset = ((BiasAligner) this.alignment).align(srcSize, dstSize, layoutDirection);
        int offsetInitFlag = OffsetStatics.initFlag;
        // The offset packs x in the upper 32 bits and y in the lower 32 bits, and both are widened
        // to float here.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        // dx and dy are handed over before the painter draws and their negations right after, so
        // the two calls bracket only the painter's own drawing.
        drawScope.g.w.a.c(dx, dy);
        this.painter.draw(drawTarget, scaledSize, this.alpha, this.colorFilter);
        ((I_2) drawTarget).g.w.a.c(-dx, -dy);
        drawScope.a();
    }

    /**
     * All five fields take part. alpha is compared with Float.compare, so two NaN alphas count as
     * equal while 0.0 and -0.0 do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier other = (ContentPainterModifier) obj;
        return u2.b_2.a(this.painter, other.painter) && u2.b_2.a(this.alignment, other.alignment) && u2.b_2.a(this.contentScale, other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && u2.b_2.a(this.colorFilter, other.colorFilter);
    }

    /**
     * Chains the painter, alignment, contentScale and alpha hashes with a factor of 31, then adds
     * the colorFilter hash, with a null colorFilter adding 0. painter, alignment and contentScale
     * are dereferenced directly and must not be null.
     */
    @Override
    public final int hashCode() {
        int painterHash = this.painter.hashCode() * 31;
        int alignmentHash = this.alignment.hashCode();
        int alphaHash = BooleanHashHelper.hashFloat(this.alpha, (this.contentScale.hashCode() + ((alignmentHash + painterHash) * 31)) * 31, 31);
        ColorTint tint = this.colorFilter;
        return alphaHash + (tint == null ? 0 : tint.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
