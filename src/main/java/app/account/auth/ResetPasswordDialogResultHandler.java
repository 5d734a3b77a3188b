package app.account.auth;

import com.ant.helper.launcher.common.http.ApiResponse;
import com.ant.helper.launcher.module.ability.account.ResetPasswordDialog;
import com.ant.helper.launcher.module.home.model.AccountInfo;

import app.common.dialogs.SystemUtils;

/**
 * index decides what val must be: 0 a Boolean, 1 a Number, and anything else an ApiResponse or
 * null. A value of the wrong type throws ClassCastException.
 */
public final class ResetPasswordDialogResultHandler extends C7.k_2 implements B7.c_2 {
    public final int index;
    public final ResetPasswordDialog dialog;

    public ResetPasswordDialogResultHandler(ResetPasswordDialog dialog, int index) {
        super(1);
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object val) {
        kotlin.Unit unit = o7.o_2.a;
            switch (index) {
                case 0:
                    SystemUtils.showFragmentToastResource(dialog, ((Boolean) val).booleanValue() ? 2131952067 : 2131952066);
                    break;

                case 1:
                    // Countdown for resending the verification code
                    long longValue = ((Number) val).longValue();
                    dialog.getBinding().btnSendCode.setText(String.valueOf(longValue));
                    // The button stays disabled while the count is nonzero, negatives included. At
                    // 0 it is enabled again and its text is replaced by a resource string.
                    dialog.getBinding().btnSendCode.setEnabled(longValue == 0L);
                    if (longValue == 0L) {
                        dialog.getBinding().btnSendCode.setText(dialog.getString(2131952065));
                    }
                    break;

                default:
                    ApiResponse response2 = (ApiResponse) val;
                    // The popup is dismissed first on every path, a null response included.
                    dialog.dismissLoadingPopup();
                    if (response2 == null) {
                        SystemUtils.showFragmentToastResource(dialog, 2131952542);
                    } else if (response2.isSuccess()) {
                        SystemUtils.showFragmentToastResource(dialog, 2131952543);
                        // A successful reset also runs autoLoginAfterRegisterSuccess with the
                        // response data, which must be an AccountInfo or null.
                        dialog.autoLoginAfterRegisterSuccess((AccountInfo) response2.getData());
                    } else {
                        SystemUtils.showFragmentToast(dialog, response2.getMsg());
                    }
                    break;
            }

        return unit;
    }
}
