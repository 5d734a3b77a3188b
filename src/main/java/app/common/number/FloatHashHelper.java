package app.common.number;

/** Hash step for float fields: (accumulated + Float.hashCode(value)) * multiplier. */
public final class FloatHashHelper {
    private FloatHashHelper() {
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }
}
