package app.account.auth;

import java.util.List;

/**
 * Coroutine body that passes the captured list unchanged to the callback. The list is shared, not
 * copied, between runs.
 */
public final class AuthListContinuation extends u7.i_2 implements B7.e_2 {
    public final B7.c_2 callback;
    public final List items;

    public AuthListContinuation(B7.c_2 itemcallback, List list, s7.e_2 continuation) {
        super(2, continuation);
        this.callback = itemcallback;
        this.items = list;
    }

    @Override
    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        return new AuthListContinuation(this.callback, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthListContinuation) create((L7.y_2) obj, (s7.e_2) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        this.callback.invoke(this.items);
        return o7.o_2.a;
    }
}
