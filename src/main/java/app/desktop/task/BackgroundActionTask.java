package app.desktop.task;

import app.profile.model.AppLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the "pin to top" menu item: runs backgroundActionTask (in
 * BackgroundActionTask.kt), which stores the app as pinned to the top and then calls callback.
 */
public final class BackgroundActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> callback;
    public final AppLauncher app;
    private int label;

    public BackgroundActionTask(Function0<Unit> callback, AppLauncher app, Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) completion);
        this.callback = callback;
        this.app = app;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Raw cast: a SuspendLambda is a Continuation<Object>, while create must answer Continuation<Unit>.
        return (Continuation) new BackgroundActionTask(this.callback, this.app, (Continuation<? super Unit>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundActionTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = BackgroundActionTaskKt.backgroundActionTask(this.callback, this.app, this);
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
