/*
 * Coroutine body that runs a lookup on the stored phoneNumber and returns its result as Object.
 * create binds a copy of phoneNumber to the new continuation, and invoke runs the body right away.
 */
package app.desktop.task;

import android.content.Context;

import app.data.AppContactRepository;

import androidx.recyclerview.widget.A0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class QueryPhoneNumberTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final String phoneNumber;

    public QueryPhoneNumberTask(String phoneNumber, Continuation continuation) {
        super(2, continuation);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryPhoneNumberTask(phoneNumber, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((QueryPhoneNumberTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context appContext = AppContactRepository.appContext;
        String phoneNumber = this.phoneNumber;
        // A null phoneNumber makes this check throw before the lookup is reached.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The instance from A0_2.U is built from the repository's app context, and the value from
        // c is returned unchanged.
        return A0_2.U(AppContactRepository.appContext).c(phoneNumber);
    }
}
