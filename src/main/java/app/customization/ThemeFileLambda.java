/*
 * Re-invokes AppUtils.FileImage with the captured file, enabled flag, modifier and padding,
 * ignoring the incoming int.
 */
package app.customization;

import java.io.File;
import app.common.lazy.AppUtils;

public final class ThemeFileLambda extends C7.k_2 implements B7.e_2 {
    public final File file;
    public final boolean enabled;
    /**
     * Stored as given. invoke sets bit 0 before d_2.X, so 6 becomes 7.
     */
    public final int flags;
    public final float padding;
    public final y0.p_2 modifier;

    public ThemeFileLambda(File file, boolean enabled, y0.p_2 modifier, float padding, int changed) {
        super(2);
        this.file = file;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an n0.n_2 and the second a Number, or the casts throw
        // ClassCastException.
        n0.n_2 composer = (n0.n_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = com.bumptech.glide.d_2.X(this.flags | 1);
        y0.p_2 modifier = this.modifier;
        float padding = this.padding;
        AppUtils.FileImage(this.file, this.enabled, modifier, padding, composer, updatedFlags);
        return o7.o_2.a;
    }
}
