package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers under another name.
 */
public final class StringFunctions {

    private StringFunctions() {
    }

    /** True when text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The part of text after the last delimiter, or missingDelimiterValue when there is none;
     * e.g. "com.x.ClockProvider" with '.' gives "ClockProvider".
     */
    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
