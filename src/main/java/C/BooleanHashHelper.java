package C;

/** String concatenation as a Kotlin string template builds it (a null part reads "null"). */
public final class BooleanHashHelper {
    private BooleanHashHelper() {
    }

    /** first + separator + second; hands on to app.text.BooleanHashHelper.join. */
    public static String concat(String first, String separator, String second) {
        return app.text.BooleanHashHelper.join(first, separator, second);
    }
}
