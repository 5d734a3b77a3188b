package p7;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections map helpers under short names.
 */
public final class x_2 {

    private x_2() {
    }

    /** Map.putAll(pairs): puts each pair's first as key and second as value. */
    public static <K, V> void a0(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
