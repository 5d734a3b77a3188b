package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import app.account.binding.CodePasswordFormBinding;

/**
 * The reset-password dialog's views: e-mail, code, new password and confirm fields with their error lines, send-code, submit and close buttons.
 * The form itself is CodePasswordFormBinding's.
 */
public final class ResetPasswordBinding extends CodePasswordFormBinding {

    @NonNull
    public final ImageView ivTogglePassword;

    @NonNull
    public final ImageView ivToggleConfirmPassword;

    @NonNull
    public final TextView tvPwdError;

    private ResetPasswordBinding(@NonNull Context c) {
        super(c, c.getString(R.string.account_reset_password), c.getString(R.string.anthelper_text_reenter_the_new_password), c.getString(R.string.account_reset_password));
        this.ivTogglePassword = passwordToggle;
        this.ivToggleConfirmPassword = confirmToggle;
        this.tvPwdError = passwordError;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return new ResetPasswordBinding(inflater.getContext());
    }
}
