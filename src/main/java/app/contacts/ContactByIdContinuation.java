/*
 * Coroutine body that looks up one contact by the captured contactId and returns whatever getById
 * yields, which the launching coroutine receives as its result.
 */
package app.contacts;

import androidx.recyclerview.widget.A0_2;

import app.data.AppContactRepository;

public final class ContactByIdContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final long contactId;

    public ContactByIdContinuation(long l, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.contactId = l;
    }

    /**
     * Only contactId is copied into the new instance; the scope argument is not kept.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContactByIdContinuation(this.contactId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContactByIdContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        // No dispatcher is chosen here, so the lookup runs wherever the launching coroutine runs
        // this body.
        return A0_2.U(AppContactRepository.appContext).getById(this.contactId);
    }
}
