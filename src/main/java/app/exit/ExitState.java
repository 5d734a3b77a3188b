package app.exit;

import kotlin.jvm.functions.Function1;

/**
 * The "exit the launcher" state of this process. {@link #started} is set (under this object's
 * lock) by the settings screen's exit action once the cleanup begins, and stays set until the
 * process ends; {@link #canExit} is asked first, with the request flag, whether the exit may go
 * ahead.
 */
public final class ExitState {
    /** True once the exit cleanup has begun; never cleared in this process. */
    public boolean started;
    /** Asked with the request flag before the exit starts; an exit request is always allowed. */
    public final Function1<Boolean, Boolean> canExit;

    public ExitState() {
        this.canExit = requested -> requested != null && requested;
    }
}
