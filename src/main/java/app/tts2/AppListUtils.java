package app.tts2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Helpers for the alphabetical app list: the index letters shown by LetterIndexBar, and the sort
 * that orders a list the way the index reads it.
 */
public final class AppListUtils {

    /** The index letters A to Z, then '#' for names that do not start with a Latin letter. */
    public static final ArrayList<Character> LETTERS = new ArrayList<>();

    /** LETTERS, under the name the app list screens read. */
    public static final ArrayList<Character> apps = LETTERS;

    static {
        for (char c = 'A'; c <= 'Z'; c++) {
            LETTERS.add(c);
        }
        LETTERS.add('#');
    }

    private AppListUtils() {
    }

    /**
     * A new list of {@code items} sorted by the text {@code selector} gives for each (null counts
     * as ""): names starting with a Latin letter or a Chinese character first, in Chinese collation
     * order (Chinese by pinyin), then every other name ('#' of the index), in the same order.
     */
    public static <T> List<T> sortBy(Collection<? extends T> items, Function1<? super T, ?> selector) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        ArrayList<T> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> {
            String first = keyOf(selector.invoke(a));
            String second = keyOf(selector.invoke(b));
            boolean firstIndexed = indexedUnderLetter(first);
            if (firstIndexed != indexedUnderLetter(second)) {
                return firstIndexed ? -1 : 1;
            }
            return collator.compare(first, second);
        });
        return sorted;
    }

    private static String keyOf(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    private static boolean indexedUnderLetter(String key) {
        if (key.isEmpty()) {
            return false;
        }
        char first = key.charAt(0);
        return (first < 128 && Character.isLetter(first))
                || Character.UnicodeScript.of(first) == Character.UnicodeScript.HAN;
    }
}
