package app.exit;

import android.content.SharedPreferences;

import app.binding.AppHolder;
import app.common.lazy.AppUtils;
import app.common.tracking.DispatchLambda;
import kotlin.jvm.functions.Function1;

/**
 * The "exit the launcher" state. {@link #started} is set (under this object's lock) by the
 * settings screen's exit action once the cleanup begins; {@link #canExit} is asked first, with the
 * request flag, whether the exit may go ahead, and stores that flag as the "user_exited" mark
 * (DispatchLambda case 10), so a new process (after a reboot) starts as exited too. The Launcher,
 * opened again by the user, clears both through canExit with false.
 */
public final class ExitState {
    /** True once the exit cleanup has begun, in this process or an earlier one, until the Launcher is opened again. */
    public boolean started;
    /** Stores the request flag as "user_exited"; true when the write succeeded. */
    public final Function1<Boolean, Boolean> canExit;

    @SuppressWarnings("unchecked")
    public ExitState() {
        SharedPreferences prefs = AppUtils.getPrefs(AppHolder.getAppContext());
        this.started = prefs.getBoolean("user_exited", false);
        this.canExit = new DispatchLambda(10, prefs);
    }
}
