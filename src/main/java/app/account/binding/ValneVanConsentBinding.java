package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Views of ValneVanConsentDialog (layout dialog_valnevan_consent): message, cancel and confirm.
 * Built by androidx.fragment.app.A0_2 (id 15).
 */
public final class ValneVanConsentBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public ValneVanConsentBinding(@NonNull LinearLayout root, @NonNull TextView messageText,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.root = root;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
