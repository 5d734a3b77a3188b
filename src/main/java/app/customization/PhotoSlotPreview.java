/*
 * Replays PlaceholderHelper.themePreview for a theme preset with the captured state, callbacks and
 * flags, using the composer given to invoke; the second argument is ignored.
 */
package app.customization;

import app.desktop.DesktopThemePreset;

public final class PhotoSlotPreview extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset photo;
    public final ThemeUiState config;
    public final CacheHolder pickCallback;
    public final B7.a_2 onRetry;
    public final boolean showIcon;
    public final boolean enabled;
    public final B7.a_2 onClick;
    public final int changed;

    public PhotoSlotPreview(DesktopThemePreset desktopThemePreset, ThemeUiState themeUiState, CacheHolder cacheHolder, B7.a_2 onRetry, boolean showIcon, boolean enabled, B7.a_2 onClick, int changed) {
        super(2);
        this.photo = desktopThemePreset;
        this.config = themeUiState;
        this.pickCallback = cacheHolder;
        this.onRetry = onRetry;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // The stored changed value goes out with its lowest bit set via com.bumptech.glide.d_2.X,
        // while the other fields are passed exactly as captured.
        PlaceholderHelper.themePreview(this.photo, this.config, this.pickCallback, this.onRetry, this.showIcon, this.enabled, this.onClick, composer, com.bumptech.glide.d_2.X(this.changed | 1));
        return o7.o_2.a;
    }
}
