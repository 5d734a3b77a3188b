/*
 * Reveals the layout as rowCount shutter bars that each grow leftward from the right edge.
 * Progress is scaled by distance into d. Row 0 uses the fraction d/span, and each later row gets
 * its fraction from rowProgress with its index, offset, d and span.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

import app.util.BooleanHashHelper;

public final class ShutterAnim extends EnterAnim {
    public float rowCount;
    public Path path;
    public float offset;
    public float span;

    @Override
    public final void clip(Canvas canvas, float progress) {
        Path path = this.path;
        path.reset();
        float d = progress * this.distance;
        float offsetY = this.offset;
        float heightExt = this.span;
        float rowHeight = this.height / this.rowCount;
        float top = rowHeight * 0.0f;
        // With span 1000, progress 0.25 gives d 500 and fills the right half of row 0. The
        // fraction is not clamped, so above 1 the bar's left edge goes negative.
        float right = this.width - (d - offsetY * 0.0f) / heightExt * this.width;
        path.addRect(right, top, this.width, rowHeight + top, Path.Direction.CW);
        int i = 1;
        for (float f2 = (float) i; f2 < this.rowCount; f2 = (float) i) {
            float scaleX = BooleanHashHelper.rowProgress(f2, offsetY, d, heightExt);
            float right2 = this.width - (this.width * scaleX);
            float top2 = ((float) i) * rowHeight;
            path.addRect(right2, top2, this.width, top2 + rowHeight, Path.Direction.CW);
            i++;
        }
        canvas.clipPath(this.path);
        canvas.save();

    }

    public ShutterAnim(EnterAnimLayout layout) {
        super(layout);

    }

}
