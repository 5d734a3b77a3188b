/*
 * Holds shared empty arrays and a binary search over the first size entries of an ascending int
 * array.
 */
package app.collection;

import app.util.Checks;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearch(int size, int value, int[] array) {
        Checks.checkNotNullParameter(array, "<this>");
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo+hi overflows past the int
            // range.
            int mid = (lo + hi) >>> 1;
            int v = array[mid];
            if (v < value) {
                lo = mid + 1;
            } else {
                if (v <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        // No match: searching 6 in [2,5,9] ends with lo 2 and returns ~2, which is -3. A size of 0
        // returns -1.
        return ~lo;
    }
}
