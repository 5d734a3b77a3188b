package X;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * A clickable node as seen by the press-emit continuations: it owns the interaction source that
 * press and release interactions are emitted to.
 */
public interface E_2 {

    /** The interaction source of the clickable node. */
    MutableInteractionSource getI0();
}
