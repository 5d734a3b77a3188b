/*
 * Draws a drawable clipped to a centered rounded square whose side is 80% of the smaller bounds
 * dimension, with corners of 20% of that side. For an adaptive icon on API 26 or later, mutable
 * copies of its background and foreground are drawn into bounds that extend past the square. Any
 * other drawable is copied as the foreground and scaled to fit the square with its aspect ratio
 * kept. onBoundsChange fills clipPath and innerBounds, which draw then uses. Alpha and color
 * filter live in paint and take effect through an offscreen layer.
 */
package app.tts2

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import app.common.dialogs.SystemUtils
import kotlin.math.max

class AdaptiveRoundDrawable(
    val resources: Resources?,
    drawable: Drawable?
) : Drawable() {
    /**
     * Draws one layer into innerBounds and then gives the drawable back its own bounds, even if
     * drawing throws; a null layer is skipped.
     */
    private fun drawLayer(
        canvas: Canvas,
        drawable: Drawable?
    ) {
        if (drawable == null) {
            return
        }
        // getBounds may return the drawable's own Rect, so the four coordinates are copied before
        // new bounds overwrite it.
        val saveBounds = drawable.bounds
        val saveLeft: Int = saveBounds.left
        val saveTop: Int = saveBounds.top
        val saveRight: Int = saveBounds.right
        val saveBottom: Int = saveBounds.bottom
        try {
            drawable.bounds = innerBounds
            drawable.draw(canvas)
        } finally {
            drawable.setBounds(saveLeft, saveTop, saveRight, saveBottom)
        }
    }

    /**
     * Makes a separate mutable instance from the constant state, so changes to the layer do not
     * reach other drawables sharing that state.
     */
    private fun mutableCopy(drawable: Drawable?): Drawable? {
        var copy = drawable

        if (drawable != null) {
            val constantState: Drawable.ConstantState? = drawable.constantState
            if (constantState != null) {
                // Falls back to the original drawable when no copy can be made.
                val newCopy = constantState.newDrawable(resources)
                if (newCopy != null) {
                    val mutated = newCopy.mutate()
                    if (mutated != null) {
                        copy = mutated
                    }
                }
            }
        }
        return copy
    }

    /**
     * True only on API 26 or later when the source is an AdaptiveIconDrawable; it picks both the
     * layer setup and the inner-bounds rule.
     */
    private val isAdaptive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable
    private val background: Drawable? =
        if (isAdaptive) mutableCopy(
            (drawable as AdaptiveIconDrawable).background
        ) else null
    /**
     * Without an adaptive icon, the whole source drawable is held here and background stays null.
     */
    private val foreground: Drawable? =
        if (isAdaptive) mutableCopy(
            (drawable as AdaptiveIconDrawable).foreground
        ) else mutableCopy(
            drawable
        )
    private val clipBounds = RectF()
    private val innerBounds = Rect()
    private val clipPath = Path()
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    private val paint: Paint = Paint(1)

    override fun draw(canvas: Canvas) {
        // With empty bounds nothing is drawn, which also covers the time before onBoundsChange has
        // set up the clip.
        if (bounds.isEmpty) {
            return
        }
        // An offscreen layer limited to clipBounds is used only when alpha or a color filter must
        // be applied; otherwise a plain save is enough, and restoreToCount undoes either one.
        val saveCount = if (this.paint.alpha < 255 || this.paint.colorFilter != null) {
            canvas.saveLayer(clipBounds, this.paint)
        } else {
            canvas.save()
        }
        try {
            canvas.clipPath(
                clipPath
            )
            drawLayer(
                canvas,
                background
            )
            drawLayer(
                canvas,
                foreground
            )
        } finally {
            canvas.restoreToCount(
                saveCount
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.setAlpha(
            alpha
        )
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, because the area outside the rounded square is left transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Fixed 100x100 intrinsic size, whatever the size of the wrapped drawable.
     */
    override fun getIntrinsicWidth(): Int {
        return 100
    }

    override fun getIntrinsicHeight(): Int {
        return 100
    }

    override fun onBoundsChange(bounds: Rect) {
        // Example: bounds 200x100 give size 80, left 100-40=60 and top 50-40=10, so clipBounds is
        // (60,10,140,90) with a corner radius of 16.
        val size: Float =
            Math.min(
                bounds.width(),
                bounds.height()
            ).toFloat() * 0.8f
        val left =
            bounds.exactCenterX() - size / 2
        val top =
            bounds.exactCenterY() - size / 2
        // Indexed assignment calls RectF.set(left, top, right, bottom).
        clipBounds[left, top, left + size] = top + size
        clipPath.reset()
        clipPath.addRoundRect(
            clipBounds,
            0.20f * size,
            0.20f * size,
            Path.Direction.CW
        )
        if (isAdaptive) {
            // Adaptive layers extend beyond the visible mask by the platform's inset fraction.
            val extra: Float = AdaptiveIconDrawable.getExtraInsetFraction() * size
            // Each side moves outward by the inset fraction times size, so the layers are larger
            // than the clip and their edges are cut off.
            innerBounds[SystemUtils.roundFloat(left - extra), SystemUtils.roundFloat(top - extra), SystemUtils.roundFloat(clipBounds.right + extra)] =
                SystemUtils.roundFloat(clipBounds.bottom + extra)
        } else {
            // A missing drawable or a non-positive intrinsic size counts as 1, which keeps the
            // scale finite.
            var intrinsicWidth = 1
            val foreground = foreground
            if (foreground != null && foreground.intrinsicWidth > 0) {
                intrinsicWidth =
                    foreground.intrinsicWidth
            }
            var intrinsicHeight: Int = if (foreground != null && 0 < foreground.intrinsicHeight) {
                foreground.intrinsicHeight
            } else {
                1
            }
            // Example: an intrinsic size of 48x24 with size 80 gives scale 80/48, half-extents of
            // 40 and 20, and an 80x40 box centered in the clip.
            val scale = size / max(intrinsicWidth, intrinsicHeight)
            val width: Float = scale * intrinsicWidth.toFloat() / 2
            val height: Float = scale * intrinsicHeight.toFloat() / 2
            innerBounds.set(
                SystemUtils.roundFloat(
                    clipBounds.centerX() - width
                ),
                SystemUtils.roundFloat(
                    clipBounds.centerY() - height
                ),
                SystemUtils.roundFloat(
                    clipBounds.centerX() + width
                ),
                SystemUtils.roundFloat(
                    clipBounds.centerY() + height
                )
            )
        }
    }

    override fun getAlpha(): Int {
        return paint.alpha
    }
}
