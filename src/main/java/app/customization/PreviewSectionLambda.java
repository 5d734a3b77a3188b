/*
 * Re-invokes AppUtils.ThemeFileSection with the theme, preview config, layout state, padding and
 * modifier it captured. It ignores the incoming int and passes its stored flags with bit 0 set
 * through com.bumptech.glide.d_2.X.
 */
package app.customization;

import app.common.lazy.AppUtils;
import app.desktop.DesktopThemePreset;

public final class PreviewSectionLambda extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset theme;
    public final ThemeUiState previewConfig;
    public final ThemeFileEntry layoutState;
    public final float padding;
    public final y0.p_2 modifier;
    public final int flags;
    /**
     * Passed unchanged as the last argument of ThemeFileSection, unlike flags, which gets bit 0
     * set first.
     */
    public final int mask;

    public PreviewSectionLambda(DesktopThemePreset theme, ThemeUiState previewConfig, ThemeFileEntry layoutState, float padding, y0.p_2 modifier, int changed, int changed1) {
        this.theme = theme;
        this.previewConfig = previewConfig;
        this.layoutState = layoutState;
        this.padding = padding;
        this.modifier = modifier;
        this.flags = changed;
        this.mask = changed1;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        ((Number) obj2).intValue();
        // For example, flags 0 become 1 and flags 6 become 7 before d_2.X.
        int updatedFlags = com.bumptech.glide.d_2.X(this.flags | 1);
        y0.p_2 modifier = this.modifier;
        int defaultsMask = this.mask;
        AppUtils.ThemeFileSection(this.theme, this.previewConfig, this.layoutState, this.padding, modifier, composer, updatedFlags, defaultsMask);
        return o7.o_2.a;
    }
}
