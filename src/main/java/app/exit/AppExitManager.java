package app.exit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds whether the user has exited the launcher ("退出桌面"). The exit action in the settings
 * screen sets {@link ExitState#started} before it stops every service, switches to another home
 * app and ends the process; from then on, until the user opens the Launcher again, everything
 * that would restart work checks {@link #isExited()} and does nothing.
 */
public final class AppExitManager {
    /** The process-wide exit state, created on first use. */
    public static final Lazy<ExitState> state = LazyKt.lazy(ExitState::new);

    private AppExitManager() {
    }

    /** True once the exit has started, in this process or before it (the stored mark). */
    public static boolean isExited() {
        ExitState exitState = state.getValue();
        synchronized (exitState) {
            return exitState.started;
        }
    }
}
