package app.text;

/**
 * String concatenation as Kotlin string templates build it (a null part reads "null").
 */
public final class TextConcat {

    private TextConcat() {
    }

    /** Returns text followed by suffix. */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
