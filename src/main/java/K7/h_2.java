package K7;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Set helpers under short names.
 */
public final class h_2 {

    private h_2() {
    }

    /** Set minus the given elements. */
    public static <T> Set<T> o0(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }
}
