package collections;

import kotlin.collections.CollectionsKt;

/**
 * collectionSizeOrDefault: the size of a Collection, or the default for other iterables.
 */
public final class CollectionSizeKt {

    private CollectionSizeKt() {
    }

    public static int collectionSizeOrDefault(int defaultSize, Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(int defaultSize, Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
