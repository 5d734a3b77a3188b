package app.accessibility3;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block while holding a task's lock (for example AcceptTaskLauncher), so it does not
 * overlap a task start; an exception thrown by the block is logged, not passed on.
 */
public final class WakeTask {

    private WakeTask() {
    }

    public static void runSafely(Object lock, Function0<?> block) {
        synchronized (lock) {
            try {
                block.invoke();
            } catch (RuntimeException e) {
                Log.w("WakeTask", "task block failed", e);
            }
        }
    }
}
