package app.text;

/**
 * String concatenation helpers, as Kotlin string templates build them (a null part reads "null").
 */
public final class BooleanHashHelper {

    private BooleanHashHelper() {
    }

    /** Returns text followed by suffix. */
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    /** Joins first, separator and second into one string, e.g. a launch component "pkg/cls". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Joins a package name and an activity name with the separator, e.g. "pkg/cls". */
    public static String joinComponent(String packageName, String separator, String activityName) {
        return join(packageName, separator, activityName);
    }
}
