package task;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that saves a changed desktop app (for example its new background colour) on the
 * IO dispatcher, then runs onSaved back on the launching dispatcher (the launcher reloads its
 * apps there).
 */
public final class UpdateAppTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<?> onSaved;
    public final AppLauncher app;
    private int label;

    public UpdateAppTask(Function0<?> onSaved, AppLauncher app, Continuation continuation) {
        super(2, continuation);
        this.onSaved = onSaved;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAppTask(onSaved, app, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdateAppTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new SaveApp(app, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        onSaved.invoke();
        return Unit.INSTANCE;
    }

    /** The save itself, run on the IO dispatcher. */
    private static final class SaveApp extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final AppLauncher app;

        SaveApp(AppLauncher app, Continuation continuation) {
            super(2, continuation);
            this.app = app;
        }

        @Override
        public Continuation create(Object obj, Continuation continuation) {
            return new SaveApp(app, continuation);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveApp) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            AppContactRepository.saveAppLauncher(app);
            return Unit.INSTANCE;
        }
    }
}
