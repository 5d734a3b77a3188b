package app.autofill;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.annotation.RequiresApi;

/**
 * Autofill ids of views (API 26+).
 */
@RequiresApi(26)
public final class AutofillIds {
    private AutofillIds() {
    }

    /** The view's autofill id (View.getAutofillId). */
    public static AutofillId of(View view) {
        return view.getAutofillId();
    }
}
