/*
 * Callback for anything that can take a Drawable as its background.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public interface BackgroundDrawableSetter {
    void setBackgroundDrawable(Drawable drawable);
}
