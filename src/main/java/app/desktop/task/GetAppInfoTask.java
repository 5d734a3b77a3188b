/*
 * Coroutine body that returns, unchanged, the entry findAppByTitle gives for the stored
 * packageName. create binds a copy of packageName to a new continuation, and invoke runs that
 * copy's body immediately, so the value goes straight back to the caller.
 */
package app.desktop.task;

import android.content.Context;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GetAppInfoTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AppLauncher>, Object> {
    public final String packageName;

    public GetAppInfoTask(String packageName, Continuation continuation) {
        super(2, continuation);
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetAppInfoTask(packageName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AppLauncher> continuation) {
        return ((GetAppInfoTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the lookup runs.
        ResultKt.throwOnFailure(obj);
        Context appContext = AppContactRepository.appContext;
        return AppContactRepository.findAppByTitle(packageName);
    }
}
