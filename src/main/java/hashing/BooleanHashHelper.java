package hashing;

/**
 * One step of a Kotlin data class hashCode for a boolean property.
 */
public final class BooleanHashHelper {
    private BooleanHashHelper() {
    }

    /** (accumulated + hash of value) * multiplier, e.g. hashBoolean(true, 0, 31) = 1231 * 31. */
    public static int hashBoolean(boolean value, int accumulated, int multiplier) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** Same as {@link #hashBoolean}. */
    public static int combine(boolean value, int accumulated, int multiplier) {
        return hashBoolean(value, accumulated, multiplier);
    }
}
