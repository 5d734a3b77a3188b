package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import y2.a_2;
import app.account.binding.FormViews;

/**
 * The reset-password dialog's views: e-mail, code, new password and confirm fields with their error lines, send-code, submit and close buttons.
 */
public final class ResetPasswordBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final TextView tvCodeError;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivTogglePassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final ImageView ivToggleConfirmPassword;

    @NonNull
    public final TextView tvPwdError;

    @NonNull
    public final Button btnSubmit;

    private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull EditText etEmail, @NonNull TextView tvEmailError, @NonNull EditText etCode, @NonNull Button btnSendCode, @NonNull TextView tvCodeError, @NonNull EditText etPassword, @NonNull ImageView ivTogglePassword, @NonNull EditText etConfirmPassword, @NonNull ImageView ivToggleConfirmPassword, @NonNull TextView tvPwdError, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etEmail = etEmail;
        this.tvEmailError = tvEmailError;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.tvCodeError = tvCodeError;
        this.etPassword = etPassword;
        this.ivTogglePassword = ivTogglePassword;
        this.etConfirmPassword = etConfirmPassword;
        this.ivToggleConfirmPassword = ivToggleConfirmPassword;
        this.tvPwdError = tvPwdError;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        ImageView btnClose = FormViews.icon(c, android.R.drawable.ic_menu_close_clear_cancel);
        EditText etEmail = FormViews.edit(c, c.getString(R.string.label_email_required_error), false);
        TextView tvEmailError = FormViews.text(c, "", true);
        EditText etCode = FormViews.edit(c, c.getString(R.string.label_code_required_error), false);
        Button btnSendCode = FormViews.button(c, c.getString(R.string.label_auth_code_send));
        TextView tvCodeError = FormViews.text(c, "", true);
        EditText etPassword = FormViews.edit(c, c.getString(R.string.label_password_required_error), true);
        ImageView ivTogglePassword = FormViews.icon(c, R.drawable.ic_eye_closed);
        EditText etConfirmPassword = FormViews.edit(c, c.getString(R.string.anthelper_text_reenter_the_new_password), true);
        ImageView ivToggleConfirmPassword = FormViews.icon(c, R.drawable.ic_eye_closed);
        TextView tvPwdError = FormViews.text(c, "", true);
        Button btnSubmit = FormViews.button(c, c.getString(android.R.string.ok));
        FormViews.add(root, FormViews.row(c, FormViews.text(c, "", false), btnClose),
                etEmail, tvEmailError, FormViews.row(c, etCode, btnSendCode), tvCodeError,
                FormViews.row(c, etPassword, ivTogglePassword), FormViews.row(c, etConfirmPassword, ivToggleConfirmPassword),
                tvPwdError, btnSubmit);
        return new ResetPasswordBinding(root, btnClose, etEmail, tvEmailError, etCode, btnSendCode, tvCodeError, etPassword, ivTogglePassword, etConfirmPassword, ivToggleConfirmPassword, tvPwdError, btnSubmit);
    }
}
