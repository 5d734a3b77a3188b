package app.account.auth;

import app.data.AppContactRepository;

/**
 * Ignores its input and returns the repository's contacts as its result. `create` always uses
 * arity 2.
 */
public final class EmptyResultContinuation extends u7.i_2 implements B7.e_2 {
    public EmptyResultContinuation(int i9, s7.e_2 continuation) {
        super(i9, continuation);
    }

    @Override
    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        return new EmptyResultContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyResultContinuation) create((L7.y_2) obj, (s7.e_2) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        return AppContactRepository.getContacts();
    }
}
