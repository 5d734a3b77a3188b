/*
 * Function3 body of a composed click modifier. On each call it reads the current ClickIndication
 * from IndicationLocals, keeps one SyncState per call site across recompositions, and passes these
 * together with the captured enabled flag, label, role and action to a_2.h. The resulting
 * ModifierElement is returned. Two replaceable groups are opened, and each is closed before the
 * call returns.
 */
package app.launcher.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync.SyncState;
import ui.interaction.SyncStateSource;
import ui.modifier.EmptyModifier;
import ui.modifier.ModifierElement;
import ui.runtime.ComposeContext;
import ui.runtime.ComposeContextImpl;
import ui.runtime.SlotValues;
import ui.semantics.ClickRole;

public final class ComposedModifier extends Lambda implements Function3 {
    /**
     * The field names do not match their contents: $role holds the click action and $colors holds
     * the ClickRole, as the constructor shows.
     */
    public final boolean $enabled;
    public final String $onClickLabel;
    public final Function0 $role;
    public final ClickRole $colors;

    public ComposedModifier(boolean enabled, String str, ClickRole clickRole, Function0 function0) {
        super(3);
        this.$enabled = enabled;
        this.$onClickLabel = str;
        this.$colors = clickRole;
        this.$role = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierElement modifierElement = (ModifierElement) obj;
        ComposeContext composer = (ComposeContext) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifierElement, "$this$composed");
        ComposeContextImpl context = (ComposeContextImpl) composer;
        context.startReplaceableGroup(-756081143);
        // The result starts from EmptyModifier; the receiver modifierElement is only null-checked.
        EmptyModifier modifier = EmptyModifier.instance;

        ClickIndication indication = (ClickIndication) context.consume(IndicationLocals.local);

        context.startReplaceableGroup(-492369756);
        // The SyncState is created only when the slot still holds SlotValues.empty, which happens
        // on first composition, and later calls reuse that same instance.
        Object remembered = context.rememberedValue();
        if (remembered == SlotValues.empty) {
            remembered = new SyncState();
            context.updateRememberedValue(remembered);
        }
        context.endGroup(false);
        // The remembered object is used as a SyncStateSource, so the value stored above must
        // implement that interface.
        var syncState = (SyncStateSource) remembered;
        boolean enabled = this.$enabled;
        String label = this.$onClickLabel;
        ClickRole role = this.$colors;
        Function0 action = this.$role;

        ModifierElement result = androidx.compose.foundation.a_2.h(modifier, syncState, indication, enabled, label, role, action);
        // Closes the outer group opened with key -756081143, after the inner group has already
        // been closed.
        context.endGroup(false);
        return result;
    }
}
