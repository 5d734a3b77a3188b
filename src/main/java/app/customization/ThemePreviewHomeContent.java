/*
 * Restart lambda that runs ViewFinder.showPreviewPane again with the captured colours, state,
 * selected flag and modifier, so the runtime can recompose that pane by itself.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import kotlin.jvm.functions.Function2;
import lambdas.Lambda;
import runtime.Composer;
import ui.ModifierElement;
import units.Unit;
import views.ViewFinder;

public final class ThemePreviewHomeContent extends Lambda implements Function2 {
    public final DesktopThemePreset colors;
    public final ThemeUiState state;
    public final boolean isSelected;
    public final ModifierElement modifier;
    public final int changed;

    public ThemePreviewHomeContent(DesktopThemePreset colors, ThemeUiState state, boolean isSelected, ModifierElement modifier, int changed) {
        super(2);
        this.colors = colors;
        this.state = state;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unusedInt) {
        Composer composer2 = (Composer) composer;
        ((Number) unusedInt).intValue();
        ModifierElement modifier = this.modifier;
        boolean selected = this.isSelected;
        // The captured change flags, with bit 1 set, pass through a helper before reaching
        // showPreviewPane; the incoming int is not forwarded.
        ViewFinder.showPreviewPane(this.colors, this.state, selected, modifier, composer2, com.bumptech.glide.d_2.X(this.changed | 1));
        return Unit.INSTANCE;
    }
}
