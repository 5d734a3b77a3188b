package K7;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers (StringsKt: drop / take) under short names.
 */
public final class l_2 {

    private l_2() {
    }

    /** text.drop(n): the text without its first n characters. */
    public static String f1(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** text.take(n): the first n characters of the text. */
    public static String g1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
