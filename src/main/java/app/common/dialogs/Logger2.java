package app.common.dialogs;

import androidx.work.Logger;

/**
 * WorkManager's log tags under the name the work classes use; hands on to androidx.work.Logger.
 */
public final class Logger2 {

    private Logger2() {
    }

    /** The tag with WorkManager's "WM-" prefix, cut to the 23 characters Android allows. */
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** Same as tagWithPrefix. */
    public static String tag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
