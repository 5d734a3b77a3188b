package T0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Holds the action to run when its owner is released. */
public final class ReleaseHook {

    public final Function0<Unit> onRelease;

    public ReleaseHook(Function0<Unit> onRelease) {
        this.onRelease = onRelease;
    }
}
