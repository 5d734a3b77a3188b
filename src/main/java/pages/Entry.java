package pages;

import android.content.Intent;

/**
 * One settings entry shown by the entry pages: a title, an icon resource (0 for none) and the
 * screen it opens. key names the entry in a picker's result.
 */
public final class Entry {
    public final String key;
    public final String title;
    public final int iconRes;
    /** The screen the entry opens, or null when the entry only names a choice. */
    public final Intent intent;

    public Entry(String key, String title, int iconRes, Intent intent) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
        this.intent = intent;
    }
}
