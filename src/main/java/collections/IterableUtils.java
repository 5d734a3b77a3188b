package collections;

import java.util.Collection;

/** collectionSizeOrDefault for Java callers: the size of a collection, else the default. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(int defaultSize, Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
