package p7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections list helpers under short names; each hands on to kotlin.collections.CollectionsKt.
 */
public final class r_2 {

    private r_2() {
    }

    /** firstOrNull: the first element of the list, or null when it is empty. */
    public static Object y0(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull: the element at index, or null when index is out of range. */
    public static Object z0(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus: a new list holding the elements of the collection followed by those of the iterable. */
    public static <T> ArrayList<T> G0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** take: the first n elements. */
    public static <T> List<T> L0(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.take((Iterable<T>) iterable, n);
    }

    /** sorted: the elements in natural order. */
    public static <T extends Comparable<? super T>> List<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted((Iterable<T>) iterable);
    }

    /** joinToString with the default prefix, postfix, limit and truncation mark (mask 30). */
    public static <T> String C0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        return CollectionsKt.joinToString((Iterable<T>) iterable, separator, pre, post, -1, "...", transform);
    }

    /** sortedWith: the elements sorted by the comparator. */
    public static <T> List<T> K0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith((Iterable<T>) iterable, comparator);
    }

    /** toSet: the distinct elements, keeping their order. */
    public static <T> Set<T> U0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet((Iterable<T>) iterable);
    }

    /** toMutableList: a new mutable list of the collection's elements. */
    public static <T> ArrayList<T> R0(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
