/*
 * Reveals the layout with rectangular clips or a slide, picked by mode. Each mode maps progress 0
 * to nothing shown and progress 1 to the whole view.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Region;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public final class ClipRectAnim extends EnterAnim {
    public final int mode;

    public ClipRectAnim(EnterAnimLayout layout, int mode2) {
        super(layout);
        this.mode = mode2;
    }

    @Override
    public final void clip(Canvas canvas, float progress) {
        float width = this.width;
        float height = this.height;
        int mode2 = this.mode;
        if (mode2 != 0) {
            if (mode2 == 1) {
                float halfWidth = (width / 2.0f) * progress;
                float halfHeight = (height / 2.0f) * progress;
                // Mode 1 removes a centered rect that shrinks from the full view to a point, so
                // content grows in from the edges.
                canvas.clipRect(halfWidth, halfHeight, width - halfWidth, height - halfHeight, Region.Op.DIFFERENCE);
                canvas.save();
                return;
            } else if (mode2 != 2) {
                if (mode2 != 3) {
                    float halfHeight = (height / 2.0f) * progress;
                    float halfWidth = (width / 2.0f) * progress;
                    Region.Op op = Region.Op.DIFFERENCE;
                    // Any other mode removes a full-width and a full-height center band. Only the
                    // four corner rectangles stay visible, each (w/2*progress) by (h/2*progress).
                    canvas.clipRect(0.0f, halfHeight, width, height - halfHeight, op);
                    canvas.clipRect(halfWidth, 0.0f, width - halfWidth, height, op);
                    canvas.save();
                    return;
                }
                // Mode 3 moves the content instead of clipping it, sliding it up from one full
                // height below.
                canvas.translate(0.0f, height - (height * progress));
                canvas.save();
                return;
            }
            // Mode 2 keeps a centered band that widens: nothing at 0, full width at 1.
            float halfWidth2 = (width / 2.0f) * (1.0f - progress);
            canvas.clipRect(halfWidth2, 0.0f, width - halfWidth2, height, Region.Op.INTERSECT);
            canvas.save();
            return;
        }
        // Mode 0 keeps the bottom band, whose top edge rises from the bottom to 0.
        canvas.clipRect(0.0f, height - (height * progress), width, height);
        canvas.save();
    }
}
