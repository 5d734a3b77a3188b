package app.common.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with one suspending step: {@link #step} runs once (it may suspend), then
 * {@link #finish} gets its result. The state machine shared by the single-call tasks
 * (SosReportTask, AccountAuthListLoader, DataResultRelay, LoadAuthListJob, AppListLoadTask,
 * VipStateTask, UpdateAppTask, SavePicsTask, LoadSmartListCoroutine).
 */
public abstract class OneStepTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private int label;

    protected OneStepTask(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    /** The suspending call; returns its result or COROUTINE_SUSPENDED. */
    protected abstract Object step(Continuation<Object> continuation);

    /** Runs after the step with its result; the default does nothing. */
    protected void finish(Object result) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((OneStepTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = step(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        finish(result);
        return Unit.INSTANCE;
    }
}
