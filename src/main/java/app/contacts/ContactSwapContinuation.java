/*
 * Coroutine body that exchanges the sort values of two captured contacts and writes both back
 * through AppContactRepository.updateContact, one after the other.
 */
package app.contacts;

import app.data.AppContactRepository;
import app.profile.model.UserProfile;

public final class ContactSwapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final UserProfile first;
    public final UserProfile second;

    public ContactSwapContinuation(UserProfile userProfile, UserProfile userProfile2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.first = userProfile;
        this.second = userProfile2;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContactSwapContinuation(this.first, this.second, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContactSwapContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        // The first sort value is held before it is overwritten; example: sorts 2 and 5 become 5
        // and 2.
        int i = this.first.sort;
        // The captured objects are changed in place, so the caller's references see the swapped
        // values too.
        this.first.setSort(this.second.sort);
        this.second.setSort(i);
        AppContactRepository.updateContact(this.first);
        // The updates are separate calls; if this second one throws, the first is already written.
        AppContactRepository.updateContact(this.second);
        return o7.o_2.a;
    }
}
