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
 * The login dialog's views: e-mail and WeChat tabs, the e-mail form (fields, error lines, login, forgot-password and register links) and the WeChat login button.
 */
public final class LoginDialogBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvTabEmail;

    @NonNull
    public final TextView tvTabWechat;

    @NonNull
    public final LinearLayout layoutEmailLogin;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivPasswordToggle;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final LinearLayout layoutWechatLogin;

    @NonNull
    public final Button btnWechatLogin;

    private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTabEmail, @NonNull TextView tvTabWechat, @NonNull LinearLayout layoutEmailLogin, @NonNull EditText etEmail, @NonNull TextView tvEmailError, @NonNull EditText etPassword, @NonNull ImageView ivPasswordToggle, @NonNull TextView tvPasswordError, @NonNull Button btnLogin, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister, @NonNull LinearLayout layoutWechatLogin, @NonNull Button btnWechatLogin) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTabEmail = tvTabEmail;
        this.tvTabWechat = tvTabWechat;
        this.layoutEmailLogin = layoutEmailLogin;
        this.etEmail = etEmail;
        this.tvEmailError = tvEmailError;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.tvPasswordError = tvPasswordError;
        this.btnLogin = btnLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
        this.layoutWechatLogin = layoutWechatLogin;
        this.btnWechatLogin = btnWechatLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        // The dialog's window is transparent (setDialogTransparent), so the form brings its own background.
        root.setBackgroundColor(0xFFFFFFFF);
        ImageView btnClose = FormViews.icon(c, android.R.drawable.ic_menu_close_clear_cancel);
        TextView tvTabEmail = FormViews.text(c, c.getString(R.string.account_tab_email), false);
        TextView tvTabWechat = FormViews.text(c, c.getString(R.string.account_tab_wechat), false);
        LinearLayout layoutEmailLogin = FormViews.column(c);
        EditText etEmail = FormViews.edit(c, c.getString(R.string.label_email_required_error), false);
        TextView tvEmailError = FormViews.text(c, "", true);
        EditText etPassword = FormViews.edit(c, c.getString(R.string.label_password_required_error), true);
        ImageView ivPasswordToggle = FormViews.icon(c, R.drawable.ic_eye_closed);
        TextView tvPasswordError = FormViews.text(c, "", true);
        Button btnLogin = FormViews.button(c, c.getString(R.string.account_login));
        TextView tvForgotPassword = FormViews.text(c, c.getString(R.string.account_forgot_password), false);
        TextView tvRegister = FormViews.text(c, c.getString(R.string.account_register), false);
        FormViews.add(layoutEmailLogin, etEmail, tvEmailError, FormViews.row(c, etPassword, ivPasswordToggle),
                tvPasswordError, btnLogin, FormViews.row(c, tvForgotPassword, tvRegister));
        LinearLayout layoutWechatLogin = FormViews.column(c);
        Button btnWechatLogin = FormViews.button(c, c.getString(R.string.account_tab_wechat));
        FormViews.add(layoutWechatLogin, btnWechatLogin);
        FormViews.add(root, FormViews.row(c, tvTabEmail, tvTabWechat, btnClose), layoutEmailLogin, layoutWechatLogin);
        return new LoginDialogBinding(root, btnClose, tvTabEmail, tvTabWechat, layoutEmailLogin, etEmail, tvEmailError, etPassword, ivPasswordToggle, tvPasswordError, btnLogin, tvForgotPassword, tvRegister, layoutWechatLogin, btnWechatLogin);
    }
}
