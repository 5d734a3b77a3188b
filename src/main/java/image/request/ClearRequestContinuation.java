/*
 * Suspend body launched by ViewTargetRequestManager.clearRequest that removes the manager's
 * request delegate; create builds a fresh instance per run and invoke runs it with the Unit value.
 */
package image.request;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the current request of a {@link ViewTargetRequestManager}.
 */
public final class ClearRequestContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2 {

    public final ViewTargetRequestManager requestManager;

    public ClearRequestContinuation(final ViewTargetRequestManager requestManager,
                                    final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.requestManager = requestManager;
    }

    @Override
    public kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        // The scope argument is ignored; only the manager and completion carry over.
        return new ClearRequestContinuation(requestManager, completion);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return ((ClearRequestContinuation) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(o7.o_2.a);
    }

    @Override
    public Object invokeSuspend(final Object $result) {
        u2.b_2.J($result);

        // setRequest(null) cancels the current delegate's job and passes it and its target to
        // lifecycle.c before storing null.
        requestManager.setRequest(null);

        return o7.o_2.a;
    }
}
