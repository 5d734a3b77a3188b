package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin map extensions for Java callers, handed on to kotlin.collections. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map from the pairs; a later pair with the same key wins (toMap). */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
