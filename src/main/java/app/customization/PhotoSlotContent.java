/*
 * Captures a full DrawCardHelper.drawPhotoSlot call for one theme preset so the slot can be
 * composed again with a new composer. invoke ignores its second argument and returns o7.o_2.a.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import app.preview.DrawCardHelper;

public final class PhotoSlotContent extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset photo;
    public final ThemeUiState config;
    public final boolean enabled;
    public final y0.p_2 modifier;
    public final boolean selected;
    public final boolean loading;
    public final B7.a_2 onClick;
    public final B7.a_2 onLongClick;
    public final int changed;
    public final int defaults;

    public PhotoSlotContent(DesktopThemePreset desktopThemePreset, ThemeUiState themeUiState, boolean enabled, y0.p_2 modifier, boolean selected, boolean loading, B7.a_2 onClick, B7.a_2 onLongClick, int changed, int defaults) {
        super(2);
        this.photo = desktopThemePreset;
        this.config = themeUiState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.loading = loading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // Only changed gets its lowest bit set before going through com.bumptech.glide.d_2.X;
        // defaults is handed over unchanged, so the callee still sees which arguments were left at
        // their defaults.
        DrawCardHelper.drawPhotoSlot(this.photo, this.config, this.enabled, this.modifier, this.selected, this.loading, this.onClick, this.onLongClick, composer, com.bumptech.glide.d_2.X(this.changed | 1), this.defaults);
        return o7.o_2.a;
    }
}
