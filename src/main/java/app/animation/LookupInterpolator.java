/*
 * Maps an animation's input fraction to an output by reading a table of evenly spaced samples and
 * blending the two samples around the input. Subclasses supply the table through the constructor.
 */
package app.animation;

import app.helper.BooleanHashHelper;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float inputRatio) {
        if (inputRatio >= 1.0f) {
            return 1.0f;
        }

        if (inputRatio <= 0.0f) {
            return 0.0f;
        }

        float[] values = this.values;

        // This picks the lower sample of the bracketing pair. For example, with 5 values and input
        // 0.6, 0.6*4=2.4 gives position 2, so values[2] and values[3] are used. The cap at
        // length-2 keeps position+1 in range, so the table needs at least two entries.
        int position = Math.min(
                (int) (inputRatio * (values.length - 1)),
                values.length - 2
        );

        // calc leftover ratio
        float baseRatio = BooleanHashHelper.segmentFraction(position, step, inputRatio, step);

        return BooleanHashHelper.interpolate(
                values[position + 1],
                values[position],
                baseRatio,
                values[position]
        );
    }
}
