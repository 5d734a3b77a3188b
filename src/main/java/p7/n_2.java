package p7;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array helpers (ArraysKt: copyInto / copyOfRange) under short names.
 */
public final class n_2 {

    private n_2() {
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static byte[] l0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** array.copyOfRange(fromIndex, toIndex). */
    public static byte[] q0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
