/*
 * Coroutine body that passes the captured list to the captured callback once and finishes,
 * returning o7.o_2.a, so nothing from the callback flows back.
 */
package app.contacts;

import java.util.List;

public final class NotifyListContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final B7.c_2 callback;
    public final List value;

    public NotifyListContinuation(B7.c_2 callback, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = list;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotifyListContinuation(this.callback, this.value, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyListContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        // Whatever callback.invoke returns is dropped, and the call runs in whatever context
        // started this coroutine.
        this.callback.invoke(this.value);
        return o7.o_2.a;
    }
}
