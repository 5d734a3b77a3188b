/*
 * Coroutine body that delivers a captured list to a callback: when run, it calls the callback with
 * the list and completes with o7.o_2.a. create rebuilds the instance with the same callback and
 * list for a new continuation. invoke creates that instance and runs its invokeSuspend directly.
 */
package app.account.auth;

import java.util.List;

public final class AuthListContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final B7.c_2 callback;
    public final List items;

    public AuthListContinuation(B7.c_2 itemcallback, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = itemcallback;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AuthListContinuation(this.callback, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthListContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        this.callback.invoke(this.items);
        return o7.o_2.a;
    }
}
