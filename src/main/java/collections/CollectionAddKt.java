package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * addAll: adds every element of an iterable to a collection.
 */
public final class CollectionAddKt {

    private CollectionAddKt() {
    }

    /** Adds all elements to destination; true when it changed. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
