/*
 * Targets an ImageView and sets each drawable on it. Two targets are equal, and hash alike, when
 * they wrap equal views.
 */
package app.image2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.Checks;

public final class ImageViewTarget extends BaseImageTarget {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageViewTarget)) return false;
        return Checks.areEqual(this.imageView, ((ImageViewTarget) obj).imageView);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Matches equals, which compares only imageView, so equal targets share a hash.
     */
    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }
}
