package app.camera;

import app.modifier.ModifierElement;
import app.selection.SelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modifier chaining (as Compose's Modifier.composed): appends an element, with its inspector info,
 * to a modifier chain.
 */
public final class ComposeUpdaters {
    private ComposeUpdaters() {
    }

    /** A modifier chain: outer first, then inner, described by inspectorInfo. */
    public record Chain(ModifierElement outer, ModifierElement inner, Function1<Object, Unit> inspectorInfo)
            implements ModifierElement {
    }

    public static ModifierElement selectable(ModifierElement modifier, Function1<Object, Unit> inspectorInfo,
                                             SelectAction element) {
        return new Chain(modifier, element, inspectorInfo);
    }
}
