package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Views of the consent dialogs (layout dialog_consent): title, message, cancel and confirm.
 */
public final class AccountBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public AccountBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /** Inflates dialog_consent without a parent; throws if a bound view is missing. */
    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_consent, null, false);
        int[] ids = {R.id.tv_title, R.id.tv_message, R.id.btn_cancel, R.id.btn_confirm};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new AccountBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
