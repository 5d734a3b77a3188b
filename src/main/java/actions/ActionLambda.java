package actions;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Top-bar actions of the shortcut screen (ComposeContent kind 3; kind 9 is the only kind),
 * taking (RowScope, composer, changed), with the screen's action onClick and its busy state.
 * What these actions show is not in this source tree, so composing them fails loudly rather
 * than show made-up buttons.
 */
public final class ActionLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final Function0 onClick;
    public final int kind;
    public final MutableState state;

    public ActionLambda(Function0 onClick, int kind, MutableState state) {
        super(3);
        this.onClick = onClick;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        throw new IllegalStateException("The shortcut screen's top-bar actions are not part of this source tree");
    }
}
