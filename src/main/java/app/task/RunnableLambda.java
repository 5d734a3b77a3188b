package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Permission-result callback that runs a task once the permission was granted; a refusal runs
 * nothing. kind selects the callback; 25 (run the task when granted) is the one in use.
 */
public final class RunnableLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final int kind;
    public final Runnable task;

    public RunnableLambda(int kind, Runnable task) {
        super(1);
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.task.run();
        }
        return Unit.INSTANCE;
    }
}
