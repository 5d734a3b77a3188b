package app.hash;

/**
 * Hash folding step for a boolean field, as Kotlin data-class hashCode builds it.
 */
public final class BooleanHashHelper {

    private BooleanHashHelper() {
    }

    /** Returns (accumulated + hash of value) * multiplier. */
    public static int hashCombine(boolean value, int accumulated, int multiplier) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
