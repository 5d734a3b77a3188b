package app.account.binding;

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

/**
 * The register dialog's views: e-mail, code, password and confirm fields with their error lines, send-code, submit and close buttons.
 */
public final class RegisterDialogBinding implements a_2 {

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
    public final ImageView ivPasswordToggle;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final ImageView ivConfirmToggle;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final Button btnSubmit;

    private RegisterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull EditText etEmail, @NonNull TextView tvEmailError, @NonNull EditText etCode, @NonNull Button btnSendCode, @NonNull TextView tvCodeError, @NonNull EditText etPassword, @NonNull ImageView ivPasswordToggle, @NonNull EditText etConfirmPassword, @NonNull ImageView ivConfirmToggle, @NonNull TextView tvPasswordError, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etEmail = etEmail;
        this.tvEmailError = tvEmailError;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.tvCodeError = tvCodeError;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.etConfirmPassword = etConfirmPassword;
        this.ivConfirmToggle = ivConfirmToggle;
        this.tvPasswordError = tvPasswordError;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        ImageView btnClose = FormViews.icon(c, android.R.drawable.ic_menu_close_clear_cancel);
        EditText etEmail = FormViews.edit(c, c.getString(R.string.label_email_required_error), false);
        TextView tvEmailError = FormViews.text(c, "", true);
        EditText etCode = FormViews.edit(c, c.getString(R.string.label_code_required_error), false);
        Button btnSendCode = FormViews.button(c, c.getString(R.string.label_auth_code_send));
        TextView tvCodeError = FormViews.text(c, "", true);
        EditText etPassword = FormViews.edit(c, c.getString(R.string.label_password_required_error), true);
        ImageView ivPasswordToggle = FormViews.icon(c, R.drawable.ic_eye_closed);
        EditText etConfirmPassword = FormViews.edit(c, c.getString(R.string.label_password_confirm_required_error), true);
        ImageView ivConfirmToggle = FormViews.icon(c, R.drawable.ic_eye_closed);
        TextView tvPasswordError = FormViews.text(c, "", true);
        Button btnSubmit = FormViews.button(c, c.getString(R.string.apply_register));
        FormViews.add(root, FormViews.row(c, FormViews.text(c, c.getString(R.string.apply_register), false), btnClose),
                etEmail, tvEmailError, FormViews.row(c, etCode, btnSendCode), tvCodeError,
                FormViews.row(c, etPassword, ivPasswordToggle), FormViews.row(c, etConfirmPassword, ivConfirmToggle),
                tvPasswordError, btnSubmit);
        return new RegisterDialogBinding(root, btnClose, etEmail, tvEmailError, etCode, btnSendCode, tvCodeError, etPassword, ivPasswordToggle, etConfirmPassword, ivConfirmToggle, tvPasswordError, btnSubmit);
    }
}
