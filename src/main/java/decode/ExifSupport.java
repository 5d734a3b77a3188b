package decode;

import java.util.Set;

/**
 * The MIME types whose files can carry an EXIF orientation that ExifInterface reads.
 */
public final class ExifSupport {
    public static final Set<String> MIME_TYPES = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifSupport() {
    }
}
