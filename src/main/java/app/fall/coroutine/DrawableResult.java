/*
 * Value that pairs a drawable with a fromMemory flag; two results are equal when their drawables
 * are equal and their flags match.
 */
package app.fall.coroutine;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResult {
    public final Drawable drawable;
    public final boolean fromMemory;
    public DrawableResult(BitmapDrawable drawable, boolean fromMemory) {
        super();
        this.drawable = drawable;
        this.fromMemory = fromMemory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableResult) {
            DrawableResult that = (DrawableResult)other;
            if (u2.b_2.a(this.drawable, that.drawable) && this.fromMemory == that.fromMemory) {
                return true;
            }
            return false;
        }
        return false;
    }
    /**
     * Adds the drawable's hash times 31 to Boolean.hashCode, which is 1231 for true and 1237 for
     * false. For example, a drawable hash of 2 with true gives 62 + 1231 = 1293. The drawable must
     * be non-null here.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromMemory) + this.drawable.hashCode() * 31;
    }


}
