package tasks;

import com.ant.helper.launcher.common.ThreadHandler;

import kotlin.Unit;

/**
 * Runs background work off the main thread (ThreadHandler.runOnAsync, on the IO dispatcher).
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    /** Starts the task on a background thread and returns at once. */
    public static void run(Runnable task) {
        ThreadHandler.INSTANCE.runOnAsync(() -> {
            task.run();
            return Unit.INSTANCE;
        });
    }
}
