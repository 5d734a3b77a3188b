/*
 * A dialog that reads a code from its edit field and hands it to the callback only after checks on
 * emptiness, length and format. The confirm handler picks one of four outcomes: stay open with a
 * toast, close silently, close with a toast, or invoke the callback and close. The cancel handler
 * only dismisses. The binding is inflated lazily, on first use by initDialogView or by a handler.
 */
package com.ant.helper.launcher.module.ability.vip;

import B7.c_2;

import app.common.dialogs.SystemUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.A0_2;

import app.common.lazy.AppUtils;
import app.account.binding.TwoTextEditBinding;
import app.vip.ui.VipBuyClickListener;
import vip.VipBuyCompanion;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import java.util.regex.Pattern;

import lazy.LazyMode;
import kotlin.Lazy;

public final class VipBuyDialog extends BaseDialogFragment {
    public static final int $stable = 8;
    public static final String TAG = "VipBuyDialog";
    /**
     * Invoked only from the confirm handler, after validateCode accepts the text.
     */
    private final c_2 callback;
    private final Lazy binding;
    public static final VipBuyCompanion Companion = new VipBuyCompanion();

    public VipBuyDialog(c_2 callback) {
        super();
        this.callback = callback;
        this.binding = AppUtils.createLazy(LazyMode.NONE, new A0_2(this, 21));
    }

    public static void onCancelClicked(VipBuyDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    private final TwoTextEditBinding getBinding() {
        return (TwoTextEditBinding) this.binding.getValue();
    }

    public static void onConfirmClicked(VipBuyDialog dialog, View view) {
        initViews$lambda$1(dialog, view);
    }

    @Override
    public View initDialogView() {
        LinearLayout root = getBinding().rootLayout;

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static final void initViews$lambda$0(VipBuyDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The checks run in order. Empty text shows a toast and leaves the dialog open. "abc12" (5
     * characters) dismisses with no toast. "abcdefg" has no digit, so it shows a toast and
     * dismisses. "abc123" reaches the callback.
     */
    private static final void initViews$lambda$1(VipBuyDialog dialog, View view) {
        if (TextUtils.isEmpty(dialog.getBinding().editText.getText())) {
            SystemUtils.showToast(dialog, 2131952797);
            return;
        }
        if (dialog.getBinding().editText.getText().length() < 6) {
            dialog.dismiss();
            return;
        }
        if (!dialog.validateCode(dialog.getBinding().editText.getText().toString())) {
            SystemUtils.showToast(dialog, 2131952154);
            dialog.dismiss();
            return;
        }
        dialog.callback.invoke(dialog.getBinding().editText.getText().toString());
        dialog.dismiss();
    }

    @Override
    public void initViews() {
        getBinding().titleText.setOnClickListener(new VipBuyClickListener(this, 0));
        getBinding().subtitleText.setOnClickListener(new VipBuyClickListener(this, 1));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    // 6 to 8 letters and digits, at least one of each
    private final boolean validateCode(String input) {
        // Compiled on every call. The lookaheads require one letter and one digit, and the final
        // class limits every character to ASCII letters and digits. For example, "ab12cd34"
        // matches, while "ab12cd345" (9 characters) and "ab-123" fail.
        Pattern p = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,8}$");
        return p.matcher(input).matches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
