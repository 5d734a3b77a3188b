package decode;

/**
 * Metadata of image data read from an Android resource (Coil's ImageSource.ResourceMetadata):
 * density is the dpi of the resource folder the data was read from, so a decode at original size
 * can be scaled the way resources normally are. Extends the metadata base that
 * {@link DecodeInput#getMetadata()} returns.
 */
public final class ResourceMetadata extends com.bumptech.glide.c_2 {
    public final int density;

    public ResourceMetadata(int density) {
        this.density = density;
    }
}
