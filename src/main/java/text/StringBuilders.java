package text;

/**
 * Ends a data class's toString as Kotlin builds it.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
