package app.desktop.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the dock height setting: runs dockHeightTask (in DockHeightTask.kt), which
 * stores the number of visible dock slots and then hands the ApplyResult to callback.
 */
public final class DockHeightTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int slots;
    private int label;

    public DockHeightTask(Function1 callback, int slots, Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) completion);
        this.callback = callback;
        this.slots = slots;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Raw cast: a SuspendLambda is a Continuation<Object>, while create must answer Continuation<Unit>.
        return (Continuation) new DockHeightTask(this.callback, this.slots, (Continuation<? super Unit>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DockHeightTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = DockHeightTaskKt.dockHeightTask(this.callback, this.slots, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
