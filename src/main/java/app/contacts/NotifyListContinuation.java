package app.contacts;

import java.util.List;

public final class NotifyListContinuation extends u7.i_2 implements B7.e_2 {
    public final B7.c_2 callback;
    public final List value;

    public NotifyListContinuation(B7.c_2 callback, List list, s7.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = list;
    }

    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        return new NotifyListContinuation(this.callback, this.value, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyListContinuation) create((L7.y_2) obj, (s7.e_2) obj2)).invokeSuspend(o7.o_2.a);
    }

    /**
     * Hands the callback the same list reference this step was built with, so later changes to
     * that list are visible to it.
     */
    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        this.callback.invoke(this.value);
        return o7.o_2.a;
    }
}
