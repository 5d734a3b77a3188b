/*
 * Coroutine body that returns the repository's contact lookup by name for the stored packageName
 * string, typed as Object. create makes a fresh instance holding packageName for the given
 * continuation, and invoke runs its body at once and returns the lookup result.
 */
package app.desktop.task;

import android.content.Context;

import app.data.AppContactRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GetAppStateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final String packageName;

    public GetAppStateTask(String packageName, Continuation continuation) {
        super(2, continuation);
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetAppStateTask(packageName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((GetAppStateTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context appContext = AppContactRepository.appContext;
        // The packageName value goes to a contact-name lookup, not to an app lookup, so callers
        // get that contact result.
        return AppContactRepository.findContactByWeChatName(packageName);
    }
}
