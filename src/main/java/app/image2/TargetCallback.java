/*
 * Load callbacks for a drawable target; each default does nothing, so implementers override only
 * what they need.
 */
package app.image2;

import android.graphics.drawable.Drawable;

public interface TargetCallback {
    default void onLoadStart(Drawable drawable) {}
    default void onLoadError(Drawable drawable) {}
    default void onLoadSuccess(Drawable drawable) {}
}
