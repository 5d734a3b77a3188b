package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin.collections helpers (CollectionsKt) under other names.
 */
public final class CollectionSortKt {

    private CollectionSortKt() {
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** contains(element). */
    public static <T> boolean containsId(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** contains(element). */
    public static <T> boolean containsItem(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); bits 1, 2 and 5 of mask default prefix,
     * postfix and transform (no limit).
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last(); throws NoSuchElementException when empty. */
    public static <T> T lastItem(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static long[] toLongArray(Collection<Long> collection) {
        return CollectionsKt.toLongArray(collection);
    }

    /** toMutableList(): a new ArrayList with the elements. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
