package app.selection;

import app.modifier.ModifierElement;
import app.semantics.ComposeFocus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A selectable element (as Compose's Modifier.selectable): shows the selected state and runs
 * onClick when clicked while enabled.
 */
public final class SelectAction implements ModifierElement {
    public final boolean enabled;
    public final boolean selected;
    public final ComposeFocus interactionSource;
    public final Function0<Unit> onClick;
    public final int kind;

    public SelectAction(boolean enabled, boolean selected, ComposeFocus interactionSource, Function0<Unit> onClick, int kind) {
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.kind = kind;
    }
}
