package app.contacts;

import androidx.recyclerview.widget.A0_2;

import app.data.AppContactRepository;

/**
 * Fetches one contact by the captured id from the DAO. Every invoke queries again rather than
 * reusing an earlier result.
 */
public final class ContactByIdContinuation extends u7.i_2 implements B7.e_2 {
    public final long contactId;

    public ContactByIdContinuation(long l, s7.e_2 continuation) {
        super(2, continuation);
        this.contactId = l;
    }

    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        return new ContactByIdContinuation(this.contactId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContactByIdContinuation) create((L7.y_2) obj, (s7.e_2) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        return A0_2.U(AppContactRepository.appContext).getById(this.contactId);
    }
}
