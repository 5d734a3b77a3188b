package paths;

import java.io.File;

import okio.Path;

/**
 * okio path helpers used when indexing class-path roots: a File as an okio Path, and the filter
 * okio's ResourceFileSystem applies to zip entries.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The file as an okio Path (okio's File.toOkioPath()). */
    public static Path fromFile(File file) {
        return Path.get(file);
    }

    /** False for .class files, which a resource file system leaves out of its index. */
    public static boolean keepPath(Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
