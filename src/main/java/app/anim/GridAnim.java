/*
 * Reveals the layout as a staggered grid. Each of rowCount rows holds cells of width/columnCount,
 * odd rows are shifted left by half a cell, and every cell grows rightward from its left edge by
 * progress of its width.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public final class GridAnim extends EnterAnim {
    public float rowCount;
    public float columnCount;
    public Path path;

    @Override
    public final void clip(Canvas canvas, float progress) {
        Path path = this.path;
        path.reset();
        int i = 0;
        for (float f = (float) i; f < this.rowCount; f = (float) i) {
            int rowIndex = i;
            int column = rowIndex % 2;
            // odd rows are shifted left by half a cell
            float rowOff = column == 0 ? 0.0f : -((this.width / this.columnCount) / 2.0f);
            int j = 0;
            // One extra cell per row keeps the shifted rows reaching the right edge. Width 400
            // with 4 columns gives 100-wide cells, and in odd rows the fifth cell spans 350 to
            // 450.
            for (float f2 = (float) j; f2 < this.columnCount + 1.0f; f2 = (float) j) {
                int columnIndex = j;
                float left = ((float) columnIndex) * this.width / this.columnCount + rowOff;
                float top = (((float) rowIndex) * (this.height / this.rowCount));
                float right_t = left + ((this.width / this.columnCount) * progress);
                float rowHeight = this.height / this.rowCount;
                path.addRect(left, top, right_t, top + rowHeight, Path.Direction.CW);
                j++;
            }
            i++;
        }
        canvas.clipPath(this.path);
        canvas.save();

    }

    public GridAnim(EnterAnimLayout layout) {
        super(layout);

    }

}
