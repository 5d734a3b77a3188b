package app.customization;

import app.desktop.DesktopThemePreset;
import app.preview.DrawCardHelper;

/**
 * Holds the arguments of drawCardIcon so the icon call can be repeated with the same inputs.
 */
public final class AppIconSlotContent extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset photo;
    public final y0.p_2 modifier;
    public final float size;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AppIconSlotContent(DesktopThemePreset desktopThemePreset, y0.p_2 modifier, float size, boolean enabled, int changed, int defaults) {
        super(2);
        this.photo = desktopThemePreset;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // The low bit of changed is always set; defaults is passed back as captured.
        DrawCardHelper.drawCardIcon(this.photo, this.modifier, this.size, this.enabled, composer, com.bumptech.glide.d_2.X(this.changed | 1), this.defaults);
        return o7.o_2.a;
    }
}
