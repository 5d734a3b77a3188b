package app.desktop.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that finds the contact with a WeChat name and hands it to the callback; see
 * DataResultRelayKt.dataResultRelay.
 */
public final class DataResultRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function1 callback;
    private final String name;
    private int label;

    public DataResultRelay(Function1 callback, String name, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.name = name;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DataResultRelay(callback, name, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DataResultRelay) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = DataResultRelayKt.dataResultRelay(callback, name, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
