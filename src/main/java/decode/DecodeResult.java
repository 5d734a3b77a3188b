package decode;

import android.graphics.drawable.Drawable;

/**
 * A decoded image: the drawable, and whether it was sampled or scaled from the source size.
 */
public final class DecodeResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodeResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
