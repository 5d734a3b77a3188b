package support;

/**
 * StringBuilder construction from parts.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A StringBuilder holding the parts in order. */
    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
