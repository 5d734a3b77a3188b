package C0;

/**
 * Compose's CornerRadius read from its packed form (x in the upper 32 bits, y in the lower, each
 * a float's bits), under its renamed name: b is x, c is y.
 */
public final class a_2 {
    private a_2() {
    }

    public static float b(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(final long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
