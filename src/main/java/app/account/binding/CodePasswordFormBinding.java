package app.account.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * The e-mail / code / password form shared by RegisterDialogBinding and ResetPasswordBinding, built
 * in code (the layouts are not among the resources): a title row with the close button, e-mail,
 * code with send-code, password and confirm fields with their eye toggles, error lines and submit.
 * The password toggles and error line are exposed by the subclasses under their own names.
 */
public abstract class CodePasswordFormBinding implements a_2 {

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
    public final EditText etConfirmPassword;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    protected final ImageView passwordToggle;

    @NonNull
    protected final ImageView confirmToggle;

    @NonNull
    protected final TextView passwordError;

    protected CodePasswordFormBinding(@NonNull Context c, @NonNull CharSequence title, @NonNull CharSequence confirmHint, @NonNull CharSequence submit) {
        rootView = FormViews.column(c);
        // The register and reset dialogs' windows are transparent, as the login dialog's, so the form brings its own background.
        rootView.setBackgroundColor(0xFFFFFFFF);
        btnClose = FormViews.icon(c, android.R.drawable.ic_menu_close_clear_cancel);
        etEmail = FormViews.edit(c, c.getString(R.string.label_email_required_error), false);
        tvEmailError = FormViews.text(c, "", true);
        etCode = FormViews.edit(c, c.getString(R.string.label_code_required_error), false);
        btnSendCode = FormViews.button(c, c.getString(R.string.label_auth_code_send));
        tvCodeError = FormViews.text(c, "", true);
        etPassword = FormViews.edit(c, c.getString(R.string.label_password_required_error), true);
        passwordToggle = FormViews.icon(c, R.drawable.ic_eye_closed);
        etConfirmPassword = FormViews.edit(c, confirmHint, true);
        confirmToggle = FormViews.icon(c, R.drawable.ic_eye_closed);
        passwordError = FormViews.text(c, "", true);
        btnSubmit = FormViews.button(c, submit);
        FormViews.add(rootView, FormViews.row(c, FormViews.text(c, title, false), btnClose),
                etEmail, tvEmailError, FormViews.row(c, etCode, btnSendCode), tvCodeError,
                FormViews.row(c, etPassword, passwordToggle), FormViews.row(c, etConfirmPassword, confirmToggle),
                passwordError, btnSubmit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
