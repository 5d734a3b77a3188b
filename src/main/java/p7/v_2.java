package p7;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The shared empty read-only set (kotlin.collections.EmptySet).
 */
public final class v_2 {

    /** emptySet(). */
    public static final Set g = SetsKt.emptySet();

    private v_2() {
    }
}
