package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public final class DiamondAnim extends EnterAnim {
    public Path path;

    @Override
    public final void clip(Canvas canvas, float progress) {
        Path path = this.path;
        path.reset();
        float centerX = this.width / 2.0f;
        float centerY = this.height / 2.0f;
        float dW = this.width * (1.0f - progress);
        float dH = this.height * (1.0f - progress);
        // At progress 1 the vertices sit at -h/2, -w/2, 1.5h and 1.5w, so the diamond touches the
        // corners and covers the view. At 0.5 they reach the edge midpoints, and at 0 the diamond
        // collapses to the center.
        path.moveTo(centerX, -this.height / 2.0f + dH);
        path.lineTo(-this.width / 2.0f + dW, centerY);
        path.lineTo(centerX, (this.height + centerY) - dH);
        path.lineTo(centerX + this.width - dW, centerY);
        path.close();
        canvas.clipPath(this.path, Region.Op.INTERSECT);
        canvas.save();

    }

    public DiamondAnim(EnterAnimLayout layout) {
        super(layout);

    }

}
