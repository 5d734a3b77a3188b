/*
 * Restarts one of three AppUtils theme composables with the arguments it captured. Kind 0 calls
 * ThemeCard, kind 1 calls PreviewPages and any other kind calls ThemePreview. invoke casts obj to
 * n0.n_2, unboxes the int and calls a, which reads payload with the cast its kind needs.
 */
package app.customization;

import java.util.List;
import app.common.lazy.AppUtils;
import app.desktop.DesktopThemePreset;

public final class PreviewContentLambda extends C7.k_2 implements B7.e_2 {
    public final DesktopThemePreset theme;
    public final ThemeUiState previewConfig;
    public final int flags;
    public final float padding;
    public final Object payload;
    /**
     * payload must match the kind: a B7.a_2 for 0, a List for 1 and a y0.p_2 otherwise. Any
     * mismatch makes the cast in a throw ClassCastException.
     */
    public final int kind;

    /**
     * Fixes kind to 1, so this form always leads to PreviewPages.
     */
    public PreviewContentLambda(DesktopThemePreset theme, ThemeUiState previewConfig, List entries, float padding, int changed) {
        super(2);
        this.kind = 1;
        this.theme = theme;
        this.previewConfig = previewConfig;
        this.payload = entries;
        this.padding = padding;
        this.flags = changed;
    }

    public PreviewContentLambda(DesktopThemePreset theme, ThemeUiState previewConfig, float padding, Object payload, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.theme = theme;
        this.previewConfig = previewConfig;
        this.padding = padding;
        this.payload = payload;
        this.flags = changed;
    }

    public final void a(n0.n_2 composer, int changed) {
        // The local named $changed holds the kind, not a change mask, and the switch below
        // branches on it.
        int $changed = this.kind;
        Object payload = this.payload;
        switch ($changed) {
            case 0:
                // Each branch sets bit 0 of the stored flags before passing them through
                // com.bumptech.glide.d_2.X, so stored flags of 6 become 7.
                int updatedFlags = com.bumptech.glide.d_2.X(this.flags | 1);
                float padding = this.padding;
                AppUtils.ThemeCard(this.theme, this.previewConfig, padding, (B7.a_2) payload, composer, updatedFlags);
                break;
            case 1:
                int updatedFlags2 = com.bumptech.glide.d_2.X(this.flags | 1);
                float padding2 = this.padding;
                AppUtils.PreviewPages(this.theme, this.previewConfig, (List) payload, padding2, composer, updatedFlags2);
                break;
            default:
                int updatedFlags3 = com.bumptech.glide.d_2.X(this.flags | 1);
                float padding3 = this.padding;
                AppUtils.ThemePreview(this.theme, this.previewConfig, padding3, (y0.p_2) payload, composer, updatedFlags3);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o7.o_2 unit = o7.o_2.a;
        switch (this.kind) {
            case 0:
                a((n0.n_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                a((n0.n_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                a((n0.n_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
