/*
 * Restart lambda that runs ViewFinder.showAppPreview again with the nine values captured at
 * construction, so the runtime can recompose that call on its own.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.Lambda;
import runtime.Composer;
import ui.ModifierElement;
import kotlin.Unit;
import views.ViewFinder;

public final class AppPreviewContent extends Lambda implements Function2 {
    public final DesktopThemePreset colors;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final ThemeUiState state;
    public final boolean isExpanded;
    public final ModifierElement modifier;
    public final Function0 onClick;
    public final int changed;

    /**
     * changed holds the change flags of the original call and is reused on every restart.
     */
    public AppPreviewContent(DesktopThemePreset colors, boolean isSelected, boolean isEnabled, boolean isHighlighted, ThemeUiState state, boolean isExpanded, ModifierElement modifier, Function0 onClick, int changed) {
        super(2);
        this.colors = colors;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
        this.state = state;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unusedInt) {
        Composer composer2 = (Composer) composer;
        ((Number) unusedInt).intValue();
        ModifierElement modifier = this.modifier;
        Function0 onClick = this.onClick;
        // The captured flags, with bit 1 set, go through a helper before being passed on; the
        // incoming int is not forwarded, and modifier and onClick are passed as captured.
        ViewFinder.showAppPreview(this.colors, this.isSelected, this.isEnabled, this.isHighlighted, this.state, this.isExpanded, modifier, onClick, composer2, com.bumptech.glide.d_2.X(this.changed | 1));
        return Unit.INSTANCE;
    }
}
