/*
 * Stores one DrawCardHelper.drawCardGrid call and replays it with the composer given to invoke,
 * ignoring the second argument and returning o7.o_2.a.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import app.preview.DrawCardHelper;

public final class IconSlotContent extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset photo;
    public final ThemeUiState config;
    public final int count;
    public final float size;
    public final y0.p_2 modifier;
    public final int changed;

    public IconSlotContent(DesktopThemePreset desktopThemePreset, ThemeUiState themeUiState, int count, float size, y0.p_2 modifier, int changed) {
        super(2);
        this.photo = desktopThemePreset;
        this.config = themeUiState;
        this.count = count;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // Only changed is altered on replay: its lowest bit is set before
        // com.bumptech.glide.d_2.X; the other fields pass through as captured.
        DrawCardHelper.drawCardGrid(this.photo, this.config, this.count, this.size, this.modifier, composer, com.bumptech.glide.d_2.X(this.changed | 1));
        return o7.o_2.a;
    }
}
