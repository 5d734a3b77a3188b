package strings;

/** kotlin.text string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** a == b for text (either may be null). */
    public static boolean equalsText(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }

    /** text.isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** first + second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
