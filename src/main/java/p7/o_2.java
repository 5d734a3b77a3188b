package p7;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections helpers under short names.
 */
public final class o_2 {

    private o_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, or the default for other iterables. */
    public static int e0(int defaultSize, Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
