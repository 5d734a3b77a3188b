package decode;

import java.io.IOException;

import okio.Source;

/**
 * The bytes of one image to decode (Coil's ImageSource): a fresh source over the data and
 * optional metadata about where the data comes from (e.g. {@link ResourceMetadata}).
 */
public interface DecodeInput {
    /** Opens the image data; the caller closes it. */
    Source openSource() throws IOException;

    /** Where the data comes from, or null when unknown. */
    com.bumptech.glide.c_2 getMetadata();
}
