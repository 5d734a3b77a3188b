/*
 * Coroutine body that returns the repository's desktop app list, typed as Object. create rebuilds
 * the task with arity 2 for the given continuation, and invoke runs the body at once and returns
 * its result.
 */
package app.desktop.task;

import app.data.AppContactRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSettingsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public LoadSettingsTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsTask(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((LoadSettingsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the repository is not queried.
        ResultKt.throwOnFailure(obj);
        return AppContactRepository.getDesktopApps();
    }
}
