/*
 * Pairs one VelocityTracker1D per axis, x and y, with a long accumulator initialised from c_2.b
 * and replaced through its setter.
 */
package velocity;

import C0.c_2;

public final class VelocityTrackerPair {

    public final VelocityTracker1D xTracker = new VelocityTracker1D();

    public final VelocityTracker1D yTracker = new VelocityTracker1D();

    public long currentPointerPositionAccumulator = c_2.b;

    public final void setCurrentPointerPositionAccumulator_k_4lQ0M$ui_release(long currentPointerPositionAccumulator) {
        this.currentPointerPositionAccumulator = currentPointerPositionAccumulator;
    }
}
