package app.strings;

/**
 * Ends a generated toString: appends the last value and the closing text, then builds the string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
