/*
 * Keeps the arguments of one PlaceholderHelper.wallpaperPreview call for a photo file so the call
 * can be replayed with a composer; the second invoke argument is ignored.
 */
package app.customization;

import java.io.File;

public final class FilePhotoSlot extends C7.k_2 implements B7.e_2 {
    public final File photoFile;
    public final boolean showBorder;
    public final boolean clickable;
    public final B7.a_2 onClick;
    public final B7.a_2 onLongClick;
    public final int changed;

    public FilePhotoSlot(File file, boolean showBorder, boolean clickable, B7.a_2 onClick, B7.a_2 onLongClick, int changed) {
        super(2);
        this.photoFile = file;
        this.showBorder = showBorder;
        this.clickable = clickable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // changed goes out with its lowest bit (value 1) set, run through
        // com.bumptech.glide.d_2.X, as the replayed call's changed value.
        PlaceholderHelper.wallpaperPreview(this.photoFile, this.showBorder, this.clickable, this.onClick, this.onLongClick, composer, com.bumptech.glide.d_2.X(this.changed | 1));
        return o7.o_2.a;
    }
}
