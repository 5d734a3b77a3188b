/*
 * Coroutine body that stores the captured Action through AppContactRepository.insertAction and
 * returns the long that call produces, boxed as a Long.
 */
package app.contacts;

import app.data.AppContactRepository;
import app.profile.model.Action;

public final class CardIdContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final Action content;

    public CardIdContinuation(Action action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.content = action;
    }

    /**
     * Each run gets a fresh instance carrying the same Action; the scope argument is not kept.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CardIdContinuation(this.content, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws before any insert.
        return ((CardIdContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        return new Long(AppContactRepository.insertAction(this.content));
    }
}
