/*
 * Estimates the rate of change of one coordinate from recent timed samples. addDataPoint writes
 * into a 20-slot ring buffer and reuses its sample objects. calculateVelocity walks back from the
 * newest sample, keeps only a recent unbroken run, and turns the kept points into a per-second
 * velocity using the strategy chosen by ordinal.
 */
package velocity;

import com.bumptech.glide.e_2;

import enums.EnumOrdinals;

import errors.UnexpectedBranchException;

public final class VelocityTracker1D {
    private static final int HISTORY_SIZE = 20;

    private static final int HORIZON_MILLIS = 100;

    private static final int ASSUME_POINTER_MOVE_STOPPED_MILLIS = 40;

    /**
     * Slot of the newest sample; it starts at 0, so the first sample goes into slot 1.
     */
    public int index;
    /**
     * Fixed false here, so the velocity steps use value differences between neighbouring samples.
     */
    public final boolean isDataDifferential;
    public final int strategy;
    public final int minPoints;
    public final DataPointAtTime[] dataPoints;
    public final float[] dataValues;
    public final float[] timeValues;
    /**
     * Receives the fitted coefficients from e_2.T; entry 1 is read as the velocity.
     */
    public final float[] coefficients;

    public VelocityTracker1D() {
        isDataDifferential = false;
        strategy = 1;
        // Ordinal 0 fits a polynomial and needs three points, ordinal 1 needs two
        int ordinal = EnumOrdinals.ordinal(1);
        int requiredPoints;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            requiredPoints = 2;
        } else {
            requiredPoints = 3;
        }
        minPoints = requiredPoints;
        dataPoints = new DataPointAtTime[HISTORY_SIZE];
        dataValues = new float[HISTORY_SIZE];
        timeValues = new float[HISTORY_SIZE];
        coefficients = new float[3];
    }

    public final void addDataPoint(float dataPoint, long eventTime) {
        // Advancing before writing keeps index on the newest sample; after 20 samples each write
        // replaces the oldest.
        int newIndex = (index + 1) % HISTORY_SIZE;
        index = newIndex;
        DataPointAtTime[] dataPoints = this.dataPoints;
        DataPointAtTime existing = dataPoints[newIndex];
        // Objects are created only for slots never used, so once the buffer fills, no allocation
        // happens per sample.
        if (existing == null) {
            DataPointAtTime created = new DataPointAtTime();
            created.time = eventTime;
            created.dataPoint = dataPoint;
            dataPoints[newIndex] = created;
        } else {
            existing.setTime(eventTime);
            existing.setDataPoint(dataPoint);
        }
    }

    public final float calculateVelocity() {
        int oldestIndex = this.index;
        DataPointAtTime[] dataPoints = this.dataPoints;
        DataPointAtTime newestSample = dataPoints[oldestIndex];
        // No sample has been added yet.
        if (newestSample == null) {
            return 0.0F;
        }
        DataPointAtTime previousSample = newestSample;
        int sampleCount = 0;
        float[] dataValues;
        float[] timeValues;
        // Walk backwards from the newest sample towards older ones
        while (true) {
            DataPointAtTime currentSample = dataPoints[oldestIndex];
            dataValues = this.dataValues;
            timeValues = this.timeValues;
            if (currentSample == null) {
                break;
            }
            long newestTime = newestSample.time;
            long currentTime = currentSample.time;
            // Age is measured from the newest sample, and the gap from the neighbour just newer.
            // For the first sample that neighbour is itself, giving a gap of 0.
            float age = newestTime - currentTime;
            float delta = Math.abs(currentTime - previousSample.time);
            // Stop at samples beyond the horizon or after a pause in the movement
            if (age > HORIZON_MILLIS || delta > ASSUME_POINTER_MOVE_STOPPED_MILLIS) {
                break;
            }
            dataValues[sampleCount] = currentSample.dataPoint;
            // Times are stored as negative ages, so the newest sample sits at 0 and older ones
            // below it.
            timeValues[sampleCount] = -age;
            // Wraps from slot 0 to slot 19.
            if (oldestIndex == 0) {
                oldestIndex = HISTORY_SIZE;
            }
            oldestIndex--;
            // At most 20 samples are collected, the size of the value arrays.
            if (++sampleCount >= HISTORY_SIZE) {
                break;
            }
            previousSample = currentSample;
        }

        if (sampleCount >= minPoints) {
            int ordinal = EnumOrdinals.ordinal(strategy);
            float velocity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                if (sampleCount >= 2) {
                    boolean isDataDifferential = this.isDataDifferential;
                    if (sampleCount != 2) {
                        int i;
                        int lastIndex = i = sampleCount - 1;
                        float work = 0.0F;
                        // Worked case: values 10, 5, 0 at times 0, -10, -20. At i=2,
                        // vCurr=(0-5)/(-20+10)=0.5 and work=0.25, halved to 0.125. At i=1,
                        // vPrev=sqrt(0.25)=0.5 and vCurr=0.5, so work stays 0.125. The velocity is
                        // sqrt(0.25)=0.5 per ms, returned as 500.
                        for (; i > 0; i--) {
                            float currentTime = timeValues[i];
                            int previousIndex = i - 1;
                            // Pairs with equal times are skipped, which avoids division by zero.
                            if (currentTime != timeValues[previousIndex]) {
                                // vPrev turns the work so far back into a velocity, keeping its
                                // sign.
                                float vPrev = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                float vCurr = (isDataDifferential ? -dataValues[previousIndex] : dataValues[i] - dataValues[previousIndex])
                                        / (timeValues[i] - timeValues[previousIndex]);
                                work = Math.abs(vCurr) * (vCurr - vPrev) + work;
                                if (i == lastIndex) {
                                    work *= 0.5F;
                                }
                            }
                        }
                        velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                    } else {
                        float firstTime = timeValues[0];
                        float secondTime = timeValues[1];
                        if (firstTime != secondTime) {
                            // With two samples the velocity is the plain slope between them.
                            velocity = (isDataDifferential ? dataValues[0] : dataValues[0] - dataValues[1]) / (firstTime - secondTime);
                        } else {
                            velocity = 0.0F;
                        }
                    }
                } else {
                    velocity = 0.0F;
                }
            } else {
                try {
                    float[] coefficients = this.coefficients;
                    e_2.T(timeValues, dataValues, sampleCount, coefficients);
                    velocity = coefficients[1];
                } catch (IllegalArgumentException e) {
                    // Polynomial can't be fitted -> velocity 0
                    velocity = 0.0F;
                }
            }
            // Times are in milliseconds, so this gives units per second.
            return velocity * 1000;
        }
        // Fewer samples than the strategy needs, e.g. a single one, yield 0.
        return 0.0F;
    }
}
