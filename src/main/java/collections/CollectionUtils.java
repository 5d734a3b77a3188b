package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import iteration.IterableSequence;
import kotlin.collections.CollectionsKt;

/** Kotlin collection extensions for Java callers, handed on to kotlin.collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The items as a lazy sequence (asSequence). */
    public static <T> IterableSequence<T> asSequence(Iterable<? extends T> items) {
        return new IterableSequence<>(items);
    }

    /** A new mutable copy of the collection (toMutableList). */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(CollectionsKt.toMutableList(items));
    }

    /** A new list of first followed by second (plus). */
    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    /** The items sorted by the comparator, stable (sortedWith). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
