package H7;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

/**
 * Closed int range with a step (kotlin.ranges.IntRange / IntProgression under another name).
 */
public final class g_2 extends IntProgression implements ClosedRange<Integer> {

    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public boolean contains(Integer value) {
        return getFirst() <= value && value <= getLast();
    }
}
