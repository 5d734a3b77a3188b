package app.contacts;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.V_2;

import app.network.CheckPayResult;

import com.ant.helper.launcher.module.vip.VipViewModel;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

/**
 * Handler callback; kind 2 serves WXEntryActivity's pay-result polling: message 274 (sent 2 s
 * after an order is started, and again while the order is unpaid) asks the server whether the
 * order kept in authCode has been paid. The answer arrives in VipViewModel.payResult, whose
 * observer stops or restarts the polling.
 */
public final class HomeMessageHandler implements Handler.Callback {
    /** The "check the pay result" message of WXEntryActivity.restartTimer. */
    private static final int MSG_CHECK_PAY_RESULT = 274;

    public final int kind;
    public final Object target;

    public HomeMessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** True when the message was handled here; other messages go to the Handler itself. */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != MSG_CHECK_PAY_RESULT) {
            return false;
        }
        WXEntryActivity activity = (WXEntryActivity) this.target;
        String orderId = activity.authCode;
        // No order has been started yet, so there is nothing to ask about.
        if (orderId == null || orderId.isEmpty()) {
            return true;
        }
        VipViewModel viewModel = activity.getVipViewModel();
        u2.b_2.y(V_2.f(viewModel), null, 0, new CheckPayResult(viewModel, orderId, null), 3);
        return true;
    }
}
