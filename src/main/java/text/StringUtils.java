package text;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Static text helpers that hand on to kotlin.text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether text contains other, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether text ends with suffix, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether both strings are equal ignoring case (two nulls are equal). */
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** Whether both strings are exactly equal (two nulls are equal). */
    public static boolean isSameText(String first, String second) {
        return Objects.equals(first, second);
    }

    /**
     * Index of the first occurrence of ch at or after startIndex, or -1. The last argument is
     * the caller's default-argument mask and is not used.
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    /** Whether text is null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /**
     * Splits text around the delimiters into at most limit parts (0 = no limit), case
     * sensitively. The last argument is the caller's default-argument mask and is not used.
     */
    public static List<String> splitWithLimit(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
