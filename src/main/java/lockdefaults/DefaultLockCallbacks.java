package lockdefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default callbacks of LockView: NO_OP ignores the entered keys until a real listener is set.
 */
public final class DefaultLockCallbacks {

    /** Takes the entered-key list and does nothing. */
    public static final Function1<Object, Unit> NO_OP = entered -> Unit.INSTANCE;

    private DefaultLockCallbacks() {
    }
}
