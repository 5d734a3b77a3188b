/*
 * Runs one of WXEntryActivity's no-argument actions, chosen by a fixed id, through a single invoke
 * entry point. Ids 0 and 1 build and return objects: the VIP plan list adapter and a Handler.
 * Every other id calls invokeAction and returns the Kotlin Unit value. invokeAction starts payment
 * requests on the activity's VipViewModel, restarts the activity, refreshes the device VIP state
 * or opens account dialogs. The dialogs get another WxEntryAction as their callback, and the
 * pay-order request gets a WxEntryCallback, so results come back to the activity through these two
 * classes.
 */
package app.ui;

import C7.k_2;

import app.network.RequestCodePay;
import app.network.PayOrderRequest;

import app.keepalive.ui.ActivityRestarter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.V_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.ability.account.RegisterDialog;
import com.ant.helper.launcher.module.ability.account.ResetPasswordDialog;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.vip.VipViewModel;
import com.ant.helper.launcher.module.vip.model.VipType;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

import app.contacts.HomeMessageHandler;

import java.text.SimpleDateFormat;

import o7.o_2;

import adapter.AppAdapter;

import com.ant.helper.launcher.module.vip.binder.VipTypeBinder;

import app.blur.BaseLoadingActivity;

// No-argument callbacks of WXEntryActivity; the id selects which one this instance is.
public final class WxEntryAction extends k_2 implements B7.a_2 {
    /**
     * Chooses the branch in both invoke and invokeAction; set once by the constructor and never
     * changed.
     */
    public final int id;
    public final WXEntryActivity activity;

    public WxEntryAction(WXEntryActivity wXEntryActivity, int i) {
        super(0);
        this.id = i;
        this.activity = wXEntryActivity;
    }

    @Override
    public final Object invoke() {
        // Value returned by each id from 2 upward, since those ids only have side effects.
        kotlin.Unit unit = o_2.a;
        WXEntryActivity wXEntryActivity = this.activity;
        switch (this.id) {
            case 0:
                // The adapter is built over the activity's vipTypeItems, the same list that
                // WxEntryCallback id 2 refills and id 0 updates selection in. VipType rows get a
                // binder that carries WxEntryCallback id 0.
                AppAdapter appAdapter = new AppAdapter(wXEntryActivity.vipTypeItems);
                appAdapter.register(VipType.class, new VipTypeBinder(new WxEntryCallback(wXEntryActivity, 0)));
                return appAdapter;
            case 1:
                // The Handler is bound to the calling thread's Looper, so this id must be invoked
                // on a thread that has one; its messages go to HomeMessageHandler with id 2.
                Looper myLooper = Looper.myLooper();
                return new Handler(myLooper, new HomeMessageHandler(2, wXEntryActivity));
            case 2:
                // Ids 2 through 8 and any higher id all run invokeAction, which switches on the
                // same id again; ids 0 and 1 never reach it from here.
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            case 6:
                invokeAction();
                return unit;
            case 7:
                invokeAction();
                return unit;
            case 8:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    /**
     * Runs the side effect for ids 2 and up. Called directly with id 0 or 1, it falls into the
     * default branch and opens the reset-password dialog, since neither id has a case of its own.
     */
    public final void invokeAction() {
        WXEntryActivity wXEntryActivity = this.activity;
        switch (this.id) {
            case 2: {
                // Id 2: shows a loading popup, then starts RequestCodePay for the currently
                // selected vipType; no callback object is passed in here.
                String string = wXEntryActivity.getString(R.string.generating_pay_infos);
                wXEntryActivity.showLoadingPopup(string, false);
                VipViewModel vipViewModel = wXEntryActivity.getVipViewModel();
                VipType vipType = wXEntryActivity.vipType;
                // launch the request in the view model's coroutine scope
                u2.b_2.y(V_2.f(vipViewModel), null, 0, new RequestCodePay(vipViewModel, vipType, null), 3);
                return;
            }
            case 3: {
                // Id 3: requests a pay order for the selected vipType and hands it WxEntryCallback
                // id 8. That callback's default branch takes the returned CodePayModel, restarts
                // the order timer and shows the scan-code dialog.
                String string = wXEntryActivity.getString(R.string.generating_pay_code);
                BaseLoadingActivity.showLoading$default(wXEntryActivity, string, 2);
                VipViewModel vipViewModel = wXEntryActivity.getVipViewModel();
                VipType vipType = wXEntryActivity.vipType;
                u2.b_2.y(V_2.f(vipViewModel), null, 0, new PayOrderRequest(vipViewModel, new WxEntryCallback(wXEntryActivity, 8), vipType, null), 3);
                return;
            }
            case 4: {
                SimpleDateFormat simpleDateFormat = SettingActivity.DATE_FORMAT;
                // Id 4: restarts through ActivityRestarter, then finishes this instance.
                ActivityRestarter.restart(wXEntryActivity, true, true);
                wXEntryActivity.finish();
                return;
            }
            case 5: {
                // Ids 5, 7 and 8 each only refresh the device VIP state; 5 and 8 are the ones
                // handed to the register and reset-password dialogs as callbacks.
                wXEntryActivity.getVipViewModel().getDeviceVipState();
                return;
            }
            case 6: {
                // Id 6: a register dialog whose callback is action 5, so invoking that callback
                // refreshes the VIP state. The dialog uses margin 20, wrap content, a transparent
                // background and setOutCancel(false), unlike the pay dialogs, which pass true.
                RegisterDialog registerDialog = new RegisterDialog(new WxEntryAction(wXEntryActivity, 5));
                registerDialog.setMargin(20);
                registerDialog.setUseWrapContent(true, true);
                registerDialog.setDialogTransparent(true);
                registerDialog.setOutCancel(false);
                u2.b_2.G(wXEntryActivity, registerDialog);
                return;
            }
            case 7: {
                wXEntryActivity.getVipViewModel().getDeviceVipState();
                return;
            }
            case 8: {
                wXEntryActivity.getVipViewModel().getDeviceVipState();
                return;
            }
            default: {
                // Default branch (any id from 9, or 0 and 1 if called directly): the same dialog
                // setup as id 6, but for password reset and with action 8 as the callback.
                ResetPasswordDialog resetPasswordDialog = new ResetPasswordDialog(new WxEntryAction(wXEntryActivity, 8));
                resetPasswordDialog.setMargin(20);
                resetPasswordDialog.setUseWrapContent(true, true);
                resetPasswordDialog.setDialogTransparent(true);
                resetPasswordDialog.setOutCancel(false);
                u2.b_2.G(wXEntryActivity, resetPasswordDialog);
                return;
            }
        }
    }
}
