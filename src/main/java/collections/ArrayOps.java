package collections;

/** kotlin.collections array helpers. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** array.indexOf(element): the first index of element (by equals), or -1. */
    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
