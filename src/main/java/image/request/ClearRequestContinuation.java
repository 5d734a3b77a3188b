package image.request;

import L7.y_2;

/**
 * Coroutine body that clears the current request of a {@link ViewTargetRequestManager}.
 */
public final class ClearRequestContinuation extends u7.i_2 implements B7.e_2 {

    public final ViewTargetRequestManager requestManager;

    public ClearRequestContinuation(final ViewTargetRequestManager requestManager,
                                    final s7.e_2 completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.requestManager = requestManager;
    }

    /**
     * Each launch gets a fresh instance bound to the same manager.
     */
    @Override
    public s7.e_2 create(final Object value, final s7.e_2 completion) {
        return new ClearRequestContinuation(requestManager, completion);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return ((ClearRequestContinuation) create((y_2) p1, (s7.e_2) p2))
                .invokeSuspend(o7.o_2.a);
    }

    @Override
    public Object invokeSuspend(final Object $result) {
        u2.b_2.J($result);

        // Releases the held delegate and cancels its job.
        requestManager.setRequest(null);

        return o7.o_2.a;
    }
}
