package app.autofill;

import android.view.autofill.AutofillId;

/**
 * A view's autofill id wrapped for code that also runs below API 26 (as AutofillIdCompat).
 */
public final class CardAction {
    private final Object id;

    public CardAction(AutofillId id) {
        this.id = id;
    }

    /** The wrapped AutofillId (API 26+). */
    public AutofillId toAutofillId() {
        return (AutofillId) id;
    }
}
