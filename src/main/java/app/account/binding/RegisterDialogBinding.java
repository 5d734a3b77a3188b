package app.account.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;

/**
 * The register dialog's views: e-mail, code, password and confirm fields with their error lines, send-code, submit and close buttons.
 * The form itself is CodePasswordFormBinding's.
 */
public final class RegisterDialogBinding extends CodePasswordFormBinding {

    @NonNull
    public final ImageView ivPasswordToggle;

    @NonNull
    public final ImageView ivConfirmToggle;

    @NonNull
    public final TextView tvPasswordError;

    private RegisterDialogBinding(@NonNull Context c) {
        super(c, c.getString(R.string.account_register), c.getString(R.string.label_password_confirm_required_error), c.getString(R.string.account_register));
        this.ivPasswordToggle = passwordToggle;
        this.ivConfirmToggle = confirmToggle;
        this.tvPasswordError = passwordError;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new RegisterDialogBinding(inflater.getContext());
    }
}
