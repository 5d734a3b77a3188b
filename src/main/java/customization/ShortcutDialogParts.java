package customization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title content of the shortcut screen's top bar (ComposeContent kind 3). The title this screen
 * shows is not in this source tree, so composing it fails loudly rather than show made-up text.
 */
public final class ShortcutDialogParts {
    public static final ComposableLambda body = ComposableLambdaKt.composableLambdaInstance(-1094738161, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                throw new IllegalStateException("The shortcut screen title is not part of this source tree");
            });

    private ShortcutDialogParts() {
    }
}
