/*
 * Coroutine body that returns the repository's dock bar app list, the same call
 * LoadBlockedAppsTask makes. create rebuilds the task with arity 2 for each continuation, and
 * invoke runs the body immediately and returns that list.
 */
package app.desktop.task;

import app.data.AppContactRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAppsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public RefreshAppsTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAppsTask(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((RefreshAppsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume result before the repository is read.
        ResultKt.throwOnFailure(obj);
        return AppContactRepository.getDockBarApps();
    }
}
