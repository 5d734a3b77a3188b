package K7;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers (StringsKt) under short names.
 */
public final class k_2 {

    private k_2() {
    }

    /** isBlank. */
    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text.removePrefix(prefix). */
    public static String M0(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** text.removeSuffix(suffix). */
    public static String N0(CharSequence suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String P0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace(oldChar, newChar), case-sensitive. */
    public static String Q0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** split(delimiters), case-sensitive, no limit. */
    public static List<String> T0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit), case-sensitive; bit 2 of mask defaults the limit to 0. */
    public static List<String> U0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean W0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim(). */
    public static CharSequence e1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char), case-sensitive. */
    public static boolean u0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean v0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean y0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
