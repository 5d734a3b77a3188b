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
 * Coroutine block of the "remove from desktop" menu item: runs foregroundActionTask (in
 * ForegroundActionTask.kt), which stores the app as off the desktop and then calls callback.
 */
public final class ForegroundActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> callback;
    public final AppLauncher app;
    private int label;

    public ForegroundActionTask(Function0<Unit> callback, AppLauncher app, Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) completion);
        this.callback = callback;
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ForegroundActionTask(this.callback, this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForegroundActionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = ForegroundActionTaskKt.foregroundActionTask(this.callback, this.app, this);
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
