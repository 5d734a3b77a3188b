package app.tts2;

import java.util.ArrayList;

/**
 * Helpers for the alphabetical app list: the index letters shown by LetterIndexBar.
 */
public final class AppListUtils {

    /** The index letters A to Z, then '#' for names that do not start with a Latin letter. */
    public static final ArrayList<Character> LETTERS = new ArrayList<>();

    static {
        for (char c = 'A'; c <= 'Z'; c++) {
            LETTERS.add(c);
        }
        LETTERS.add('#');
    }

    private AppListUtils() {
    }
}
