package app.text;

/** Text checks used by the account screens. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text is null or has no characters (blank text is not empty). */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
