/*
 * Reveals the layout one random cell at a time over a 30-by-20 grid of 600 cells. order keeps the
 * hidden cell indices in its first remaining slots and the revealed ones at its end. Called with
 * rising progress, clip draws this frame's new cells plus the earlier ones, and only then shrinks
 * remaining.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

import java.util.Random;

public final class ShuffleCellsAnim extends EnterAnim {

    public final Random random = new Random();
    public final float cellHeight;
    public final float cellWidth;
    public final Path path = new Path();
    public int remaining;
    public final int[] order;
    public final float cellSize = 30.0f;
    public final int total = (int) this.cellSize * 20;

    @Override
    public final void clip(Canvas canvas, float progress) {
        this.path.reset();
        // This is the number of cells due by now minus the cells already shown. At progress 0.1
        // with 600 remaining it is 60, then at 0.15 with 540 remaining it is 30.
        int currentEntered = (int) ((((float) this.total) * progress) - (((float) this.total) - ((float) this.remaining)));
        int step = 0;
        // reveal randomly chosen cells and move them behind the still hidden ones
        while (step < currentEntered) {
            // Picking among the still hidden slots and swapping the pick to the end of that range
            // is a partial Fisher-Yates shuffle, so no cell is picked twice.
            int randomIndex = this.random.nextInt(this.remaining - step);
            int base2 = this.order[randomIndex];
            // Index 65 maps to column 65 % 30 = 5 and row 65 / 30 = 2.
            float left = ((float) (base2 % ((int) this.cellSize))) * this.cellWidth;
            float top = ((float) (base2 / ((int) this.cellSize))) * this.cellHeight - 1.0f;
            this.path.addRect(left, top, left + this.cellWidth, top + this.cellHeight, Path.Direction.CW);
            int tmp = this.order[randomIndex];
            this.order[randomIndex] = this.order[(this.remaining - step) - 1];
            this.order[(this.remaining - 1) - step] = tmp;
            step++;
        }
        int kept = 0;
        // redraw the cells revealed in earlier frames
        while (kept < this.total - this.remaining) {
            int base3 = this.order[(this.total - 1) - kept];
            float left = ((float) (base3 % ((int) this.cellSize))) * this.cellWidth;
            float top = ((float) (base3 / ((int) this.cellSize))) * this.cellHeight - 1.0f;
            this.path.addRect(left, top, left + this.cellWidth, top + this.cellHeight, Path.Direction.CW);
            kept++;
        }
        this.remaining -= currentEntered;
        canvas.clipPath(this.path);
        canvas.save();
    }

    public ShuffleCellsAnim(EnterAnimLayout layout) {
        super(layout);
        this.order = new int[this.total];
        this.remaining = this.total;
        this.cellHeight = (float) Math.ceil((double) (this.height / 20.0f));
        this.cellWidth = (float) Math.ceil((double) (this.width / this.cellSize));
        for (int i = 0; i < this.total; i++) {
            this.order[i] = i;
        }
    }
}
