/*
 * Coroutine body that calls the captured callback with Boolean.FALSE and completes with o7.o_2.a.
 * create makes a copy with the same callback for a new continuation. invoke runs that copy's
 * invokeSuspend right away, so each invoke call delivers a single false value.
 */
package app.account.auth;

public final class ShowFalseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final B7.c_2 callback;

    public ShowFalseContinuation(B7.c_2 itemcallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = itemcallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowFalseContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFalseContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        this.callback.invoke(Boolean.FALSE);
        return o7.o_2.a;
    }
}
