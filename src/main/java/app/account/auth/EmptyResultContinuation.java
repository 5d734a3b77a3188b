/*
 * Coroutine body whose result is whatever AppContactRepository.getContacts returns; it captures no
 * state. The constructor passes its arity through, but create always builds the new instance with
 * arity 2, and invoke runs that instance's invokeSuspend immediately.
 */
package app.account.auth;

import app.data.AppContactRepository;

public final class EmptyResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public EmptyResultContinuation(int i9, kotlin.coroutines.Continuation continuation) {
        super(i9, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptyResultContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyResultContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        return AppContactRepository.getContacts();
    }
}
