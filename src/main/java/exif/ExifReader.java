package exif;

import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads EXIF tags from an image stream, handing on to androidx ExifInterface.
 */
public final class ExifReader {
    /** Whether ExifInterface logs debug output (its own DEBUG switch). */
    public static final boolean DEBUG = Log.isLoggable("ExifInterface", Log.DEBUG);

    private final ExifInterface exif;

    /** Reads the tags from the stream now; the stream is not closed. */
    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag as an int, or defaultValue when it is missing or not a number. */
    public int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
