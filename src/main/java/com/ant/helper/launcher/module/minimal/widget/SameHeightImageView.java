/*
 * Clips an image view to a rounded rectangle whose corner radius is 10 dp, converted to pixels
 * once in the constructor. onSizeChanged rebuilds the shared rect and path from the new bounds,
 * and draw clips each frame to that path, so the outline follows every size change.
 */
package com.ant.helper.launcher.module.minimal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import u2.Intrinsics;

public final class SameHeightImageView extends AppCompatImageView {
    public final float cornerRadius;
    public final Path path;
    public final RectF rect;

    public SameHeightImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.path = new Path();
        this.rect = new RectF();
        // applyDimension with unit 1 (COMPLEX_UNIT_DIP) turns 10 dp into pixels; at density 3.0
        // the radius is 30 px.
        this.cornerRadius = TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics());
    }

    // Square view: both sides take the height spec.
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.setMeasuredDimension(i2, i2);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.rect.set(0.0f, 0.0f, (float) width, (float) height);
        // The reset is needed because addRoundRect appends to the path; without it each resize
        // would add another outline on top of the old ones.
        this.path.reset();
        Path path = this.path;
        RectF rect = this.rect;
        float radius = this.cornerRadius;
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        this.path.close();
    }

    // Clips the drawing to the rounded outline.
    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving first and then restoring to that count keeps the clip from affecting anything the
        // parent draws after this view.
        int saveCount = canvas.save();
        canvas.clipPath(this.path);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
