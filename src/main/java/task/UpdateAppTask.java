package task;

import app.common.task.OneStepTask;
import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
 * The state machine is OneStepTask's.
 */
public final class UpdateAppTask extends OneStepTask {
    public final Function0<?> onSaved;
    public final AppLauncher app;

    public UpdateAppTask(Function0<?> onSaved, AppLauncher app, Continuation continuation) {
        super(continuation);
        this.onSaved = onSaved;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAppTask(onSaved, app, continuation);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveApp(app, null), continuation);
    }

    @Override
    protected void finish(Object result) {
        onSaved.invoke();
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
