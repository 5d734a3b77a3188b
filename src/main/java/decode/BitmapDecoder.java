package decode;

import request.DecodeOptions;

/**
 * One decode of an image into a bitmap with BitmapFactory (Coil's BitmapFactoryDecoder): the
 * input, the options the result must meet, and how EXIF orientation is handled. The decode itself
 * is app.dispatch2.TaskDispatcher kind 3 with this object as payload.
 */
public final class BitmapDecoder {
    public final DecodeInput source;
    public final DecodeOptions options;
    public final ExifPolicy exifPolicy;

    public BitmapDecoder(DecodeInput source, DecodeOptions options, ExifPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }

    /**
     * When the EXIF orientation is read (Coil's ExifOrientationPolicy); the decode switches on the
     * ordinal, so the order is fixed.
     */
    public enum ExifPolicy {
        /** Never read; the image is shown as stored. */
        IGNORE,
        /** Read only for the types in {@link ExifSupport#MIME_TYPES}. */
        RESPECT_PERFORMANCE,
        /** Always read. */
        RESPECT_ALL
    }
}
