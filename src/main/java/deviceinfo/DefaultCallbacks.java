package deviceinfo;

import kotlin.Unit;

/**
 * Callbacks used until a caller sets its own.
 */
public final class DefaultCallbacks {
    /** Does nothing and returns Unit. */
    public static final B7.a_2<Unit> NOOP = () -> Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
