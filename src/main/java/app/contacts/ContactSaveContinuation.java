/*
 * Coroutine body that hands the captured UserProfile to AppContactRepository.saveContact; create
 * and invoke only produce a fresh instance around the same object.
 */
package app.contacts;

import app.data.AppContactRepository;
import app.profile.model.UserProfile;

/**
 * One-shot step that saves the captured contact and returns Unit (saveContact returns nothing).
 */
public final class ContactSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    /**
     * The very object the caller passed in; saveContact receives that reference.
     */
    public final UserProfile contact;

    public ContactSaveContinuation(UserProfile userProfile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.contact = userProfile;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContactSaveContinuation(this.contact, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws before anything is
        // saved.
        return ((ContactSaveContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        AppContactRepository.saveContact(this.contact);
        return o7.o_2.a;
    }
}
