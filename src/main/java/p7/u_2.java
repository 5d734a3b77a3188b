package p7;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The shared empty read-only map (kotlin.collections.EmptyMap).
 */
public final class u_2 {

    /** emptyMap(). */
    public static final Map g = MapsKt.emptyMap();

    private u_2() {
    }
}
