/*
 * Clips the layout to a round reveal chosen by mode, reusing one path. The constructor sizes rectF
 * once for the sweeping modes. Then clip either sweeps a wedge around the center (mode 0 clockwise
 * from the top, mode 1 opening both ways from the top) or, for any other mode, cuts away a
 * centered oval that shrinks to a point.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public final class CircleAnim extends EnterAnim {
    public final int mode;
    public final Path path = new Path();
    public final RectF rectF;

    public CircleAnim(EnterAnimLayout layout, int mode2) {
        super(layout);
        this.mode = mode2;
        if (mode2 == 1) {
            // The radius is the full diagonal, so the wedge covers the whole view at a full sweep.
            // For a 300x400 view, r is 500 and rectF is (-350, -300, 650, 700).
            float radius = (float) Math.sqrt(Math.pow((double) this.width, 2.0d) + Math.pow((double) this.height, 2.0d));
            float cX = this.width / 2.0f;
            float cY = this.height / 2.0f;
            this.rectF = new RectF(cX - radius, cY - radius, (this.width + radius) - cX, (this.height + radius) - cY);
        } else if (mode2 != 2) {
            float radius2 = (float) Math.sqrt(Math.pow((double) this.width, 2.0d) + Math.pow((double) this.height, 2.0d));
            float cX2 = this.width / 2.0f;
            float cY2 = this.height / 2.0f;
            float left = cX2 - radius2;
            float top = cY2 - radius2;
            float right = (this.width + radius2) - cX2;
            float radius3 = radius2;
            this.rectF = new RectF(left, top, right, (this.height + radius3) - cY2);
        } else {
            this.rectF = new RectF();
        }
    }

    @Override
    public final void clip(Canvas canvas, float progress) {
        float wHalf = this.width / 2.0f;
        float hHalf = this.height / 2.0f;
        int i = this.mode;
        if (i == 0) {
            this.path.reset();
            // In Android's clockwise arc angles, 270 degrees is the top, and the lineTo the center
            // turns the arc into a pie wedge.
            this.path.addArc(this.rectF, 270.0f, 360.0f * progress);
            this.path.lineTo(wHalf, hHalf);
            this.path.close();
            canvas.clipPath(this.path);
            canvas.save();
        } else if (i == 1) {
            this.path.reset();
            // Starting 180*progress back from the top while sweeping 360*progress keeps the wedge
            // centered on the top.
            this.path.addArc(this.rectF, 270.0f - (180.0f * progress), 360.0f * progress);
            this.path.lineTo(wHalf, hHalf);
            this.path.close();
            canvas.clipPath(this.path);
            canvas.save();
        } else {
            this.path.reset();
            // With k = sqrt2*(1-progress), the oval spans (1-k) to (1+k) halves of each side. At 0
            // it passes through the corners and at 1 it is a point, and DIFFERENCE shows only what
            // lies outside it, so the view fills in from the corners.
            this.rectF.set((((float) (1.0d - (Math.sqrt(2.0d) * ((double) (1.0f - progress))))) * this.width) / 2.0f, (((float) (1.0d - (Math.sqrt(2.0d) * ((double) (1.0f - progress))))) * this.height) / 2.0f, (((float) ((Math.sqrt(2.0d) * ((double) (1.0f - progress))) + 1.0d)) * this.width) / 2.0f, (((float) ((Math.sqrt(2.0d) * ((double) (1.0f - progress))) + 1.0d)) * this.height) / 2.0f);
            this.path.addOval(this.rectF, Path.Direction.CCW);
            this.path.close();
            canvas.clipPath(this.path, Region.Op.DIFFERENCE);
            canvas.save();
        }
    }
}
