/*
 * Reveals the layout one random pixel row at a time, using the same partial shuffle as the cell
 * version. order holds the hidden row indices first and the revealed ones at the end of its used
 * range, and remaining counts the hidden rows.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.Path;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

import java.util.Random;

public final class ShuffleRowsAnim extends EnterAnim {
    public final Random random = new Random();
    public final Path path = new Path();
    public int remaining;
    public final int[] order = new int[((int) this.height)];

    @Override
    public final void clip(Canvas canvas, float progress) {
        this.path.reset();
        // For height 101 there are 100 shuffled rows: progress 0.3 reveals 30, then progress 0.5
        // with 70 remaining adds 20.
        int currentEntered = (int) (((this.height - 1.0f) * progress) - (this.height - 1.0f - ((float) this.remaining)));
        int kept = 0;
        int step = 0;
        // reveal randomly chosen rows and move them behind the still hidden ones
        while (step < currentEntered) {
            int randomIndex = this.random.nextInt(this.remaining - step);
            int base = this.order[randomIndex];
            this.path.addRect(0.0f, (float) base, this.width, (float) (base + 1), Path.Direction.CW);
            int tmp = this.order[randomIndex];
            int[] order = this.order;
            int count = this.remaining;
            order[randomIndex] = this.order[(count - step) - 1];
            this.order[(count - 1) - step] = tmp;
            step++;
        }
        int left;
        // redraw the rows revealed in earlier frames
        while (true) {
            float f = (float) kept;
            left = this.remaining;
            if (f >= (this.height - 1.0f) - ((float) left)) {
                break;
            }
            // Revealed rows sit from index height-2 downward, so kept counts back from there.
            int base2 = this.order[(int) ((this.height - 2.0f) - f)];
            this.path.addRect(0.0f, (float) base2, this.width, (float) (base2 + 1), Path.Direction.CW);
            kept++;
        }
        this.remaining = left - currentEntered;
        canvas.clipPath(this.path);
        canvas.save();
    }

    public ShuffleRowsAnim(EnterAnimLayout layout) {
        super(layout);
        // Only rows 0 to height-2 are shuffled, and the loop fills exactly those, leaving the last
        // slot of order unused.
        this.remaining = ((int) this.height) - 1;
        for (int i = 0; ((float) i) < this.height - 1.0f; i++) {

            this.order[i] = i;
        }
    }
}
