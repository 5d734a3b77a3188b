package app.desktop.task;

import app.common.task.OneStepTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body for launching {@code appListLoadTask} (AppListLoadTask.kt) from Java: loads the
 * dock bar apps on the IO dispatcher and hands the list to onLoaded on the launching dispatcher.
 * The state machine is OneStepTask's.
 */
public final class AppListLoadTask extends OneStepTask {
    public final Function1 onLoaded;

    public AppListLoadTask(Function1 onLoaded, Continuation continuation) {
        super(continuation);
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppListLoadTask(onLoaded, continuation);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return AppListLoadTaskKt.appListLoadTask(onLoaded, continuation);
    }
}
