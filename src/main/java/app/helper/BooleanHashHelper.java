package app.helper;

/**
 * String concatenation as Kotlin string templates build it (a null part reads "null").
 */
public final class BooleanHashHelper {

    private BooleanHashHelper() {
    }

    /** Returns text followed by suffix. */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
