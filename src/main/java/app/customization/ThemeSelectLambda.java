/*
 * Calls PermissionChecker.clockStyleOption again with the style, dark flag and onSelect captured
 * at construction, for whichever composer it is invoked with. It ignores the received integer and
 * passes the stored changed flags with bit 1 set.
 */
package app.customization;

import app.asset.PermissionChecker;
import app.clock.ClockStyle;

public final class ThemeSelectLambda extends C7.k_2 implements B7.e_2 {
    public final ClockStyle theme;
    public final boolean dark;
    public final B7.c_2 onSelect;
    public final int changed;

    public ThemeSelectLambda(ClockStyle clockStyle, boolean z, B7.c_2 callback, int i) {
        super(2);
        this.theme = clockStyle;
        this.dark = z;
        this.onSelect = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        ((Number) obj2).intValue();
        PermissionChecker.clockStyleOption(this.theme, this.dark, this.onSelect, composer, com.bumptech.glide.d_2.X(this.changed | 1));
        return o7.o_2.a;
    }
}
