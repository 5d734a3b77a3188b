/*
 * Reveals the layout as horizontal blinds: clip splits the height into rowCount equal bands, adds
 * one rectangle per band that grows down from the band's top, and clips the canvas to their union.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public final class BlindsAnim extends EnterAnim {
    public BlindsAnim(EnterAnimLayout layout) {
        super(layout);
    }

    public final float rowCount = 6f;
    public final Path path = new Path();

    @Override
    public final void clip(Canvas canvas, float progress) {
        path.reset();
        int i = 0;
        for (float f = (float) i; f < this.rowCount; f = (float) i) {
            float rowHeight = this.height / this.rowCount;
            float top = ((float) i) * rowHeight;
            // At height 600 and progress 0.5, each 100-pixel band shows its top 50 pixels.
            float bottom = (rowHeight * progress) + top;
            path.addRect(0.0f, top, this.width, bottom, Path.Direction.CW);
            i++;
        }
        canvas.clipPath(path);
        canvas.save();

    }

}
