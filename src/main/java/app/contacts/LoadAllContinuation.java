/*
 * Coroutine body that returns AppContactRepository.getContacts() as its result; create and invoke
 * only build a fresh instance to run it.
 */
package app.contacts;

import app.data.AppContactRepository;

public final class LoadAllContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    /**
     * Arity comes from the caller here, while create always passes 2.
     */
    public LoadAllContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadAllContinuation(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        // Nothing is captured, so every run asks the repository afresh.
        return AppContactRepository.getContacts();
    }
}
