package app.exit;

import android.os.Process;

import kotlin.Unit;

/**
 * Last step of the exit flow ({@link AppExitAction}): ends this app's process once the activity
 * has finished and the tasks are removed.
 */
public final class ExitRestartAction implements kotlin.jvm.functions.Function0<Unit> {
    /** Kills the current process when invoked. */
    public static final ExitRestartAction killInstance = new ExitRestartAction();

    private ExitRestartAction() {
    }

    @Override
    public Unit invoke() {
        Process.killProcess(Process.myPid());
        System.exit(0);
        return Unit.INSTANCE;
    }
}
