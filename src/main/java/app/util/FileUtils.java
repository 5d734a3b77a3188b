package app.util;

import android.content.Context;

import java.io.File;

/** File locations of the app. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's private files directory. */
    public static File getFile(Context context) {
        return context.getFilesDir();
    }
}
