package app.desktop.task;

import app.common.task.OneStepTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that finds the contact with a WeChat name and hands it to the callback; see
 * DataResultRelayKt.dataResultRelay. The state machine is OneStepTask's.
 */
public final class DataResultRelay extends OneStepTask {
    private final Function1 callback;
    private final String name;

    public DataResultRelay(Function1 callback, String name, Continuation completion) {
        super(completion);
        this.callback = callback;
        this.name = name;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DataResultRelay(callback, name, completion);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return DataResultRelayKt.dataResultRelay(callback, name, continuation);
    }
}
