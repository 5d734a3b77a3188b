package app.contacts;

import app.data.AppContactRepository;

public final class RefreshAllContinuation extends u7.i_2 implements B7.e_2 {
    public RefreshAllContinuation(int arity, s7.e_2 continuation) {
        super(arity, continuation);
    }

    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        // Always rebuilds with arity 2, ignoring the arity given to this instance. The body
        // performs the same contact read as LoadAllContinuation.
        return new RefreshAllContinuation(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAllContinuation) create((L7.y_2) obj, (s7.e_2) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        return AppContactRepository.getContacts();
    }
}
