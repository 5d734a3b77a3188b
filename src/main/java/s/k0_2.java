package s;

/**
 * Static string-building helper.
 */
public final class k0_2 {
    private k0_2() {
    }

    /** Appends value and then suffix to builder and returns the builder's text. */
    public static String d(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
