/*
 * Handles the one-argument results that WXEntryActivity receives: plan selection, plan list
 * loading, login and activation responses, payment orders, scan-code orders, payment results and
 * device VIP state. Each instance is fixed to one id, and invoke casts its argument to the type
 * that id expects, so pairing an id with the wrong result type fails with a ClassCastException.
 * The branches share the activity's vipTypeItems, vipType, authCode, wxApi and loading UI. Both
 * pay branches store the order id in authCode and call restartTimer, and the payment-result branch
 * either restarts the timer again or ends the flow on success. Ids 1 and 6 both go through
 * onApiResponse.
 */
package app.ui;

import app.common.dialogs.SystemUtils;

import C7.k_2;

import app.network.VipStatusLoader;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.V_2;
import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.http.ApiResponse;
import com.ant.helper.launcher.common.ui.loadsir.core.LoadLayout;
import com.ant.helper.launcher.module.ability.vip.VipPaySuccessDialog;
import com.ant.helper.launcher.module.home.model.AccountInfo;
import com.ant.helper.launcher.module.vip.VipViewModel;
import com.ant.helper.launcher.module.vip.model.CodePayModel;
import com.ant.helper.launcher.module.vip.model.PayModel;
import com.ant.helper.launcher.module.vip.model.PayResult;
import com.ant.helper.launcher.module.vip.model.VipState;
import com.ant.helper.launcher.module.vip.model.VipType;
import com.ant.helper.launcher.wxapi.WXEntryActivity;
import com.ant.helper.launcher.wxapi.WxScanCodeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o7.o_2;

import adapter.AppAdapter;

import app.data.AppSettings;
import app.data.AppContactRepository;

import app.camera.CameraCodecHelper;

import app.view.PrebuiltView;

import app.clock.TaskRunnable;

// One-argument callbacks of WXEntryActivity; the id selects which one this instance is.
public final class WxEntryCallback extends k_2 implements B7.c_2 {
    /**
     * Chooses the branch in invoke and in onApiResponse; fixed at construction.
     */
    public final int id;
    public final WXEntryActivity activity;

    public WxEntryCallback(WXEntryActivity wXEntryActivity, int i) {
        super(1);
        this.id = i;
        this.activity = wXEntryActivity;
    }

    /**
     * Shared by ids 1 and 6. Id 1 treats the response as a login, and any other id treats it as an
     * activation; a null response counts as a failure in both.
     */
    public final void onApiResponse(ApiResponse apiResponse) {
        WXEntryActivity wXEntryActivity = this.activity;
        switch (this.id) {
            case 1:
                // Id 1 dismisses the loading UI first and finishes the activity on both success
                // and failure, so the outcome is shown only as a toast.
                wXEntryActivity.dismissLoading();
                if (apiResponse != null && apiResponse.isSuccess()) {
                    // On success, each AccountInfo field is saved with a fallback for null: email
                    // and token become empty strings and login type becomes WeChat. For example,
                    // email null and login type null store "" and WeChat.
                    AppSettings settings = AppContactRepository.getSettings();
                    String email = ((AccountInfo) apiResponse.getData()).getEmail();
                    settings.setLoginAccount(email == null ? "" : email);
                    AppSettings settings1 = AppContactRepository.getSettings();
                    String accountToken = ((AccountInfo) apiResponse.getData()).getAccountToken();
                    settings1.setAccountToken(accountToken != null ? accountToken : "");
                    AppSettings settings2 = AppContactRepository.getSettings();
                    String loginType = ((AccountInfo) apiResponse.getData()).getLoginType();
                    settings2.setLoginType(loginType == null ? "WeChat" : loginType);
                    SystemUtils.showToast(wXEntryActivity, "微信登录成功");
                    wXEntryActivity.getVipViewModel().getDeviceVipState();
                } else {
                    String msg;
                    // The message falls back to a fixed text when either the response or its msg
                    // is null.
                    if (apiResponse == null || (msg = apiResponse.getMsg()) == null) {
                        msg = "未知错误";
                    }
                    SystemUtils.showToast(wXEntryActivity, "微信登录失败：".concat(msg));
                }
                wXEntryActivity.finish();
                return;
            default:
                // Other ids refresh the VIP state first, whatever the outcome, and dismiss loading
                // last. A non-null failure shows the server's msg, or a fixed text when msg is
                // null; a null response shows the same fixed text.
                wXEntryActivity.getVipViewModel().getDeviceVipState();
                if (apiResponse != null && apiResponse.isSuccess()) {
                    SystemUtils.showToast(wXEntryActivity, "激活成功");
                } else if (apiResponse != null) {
                    String message = apiResponse.getMsg();
                    SystemUtils.showToast(wXEntryActivity, message != null ? message : "激活失败");
                } else {
                    SystemUtils.showToast(wXEntryActivity, "激活失败");
                }
                wXEntryActivity.dismissLoading();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String string2;
        kotlin.Unit unit = o_2.a;
        WXEntryActivity wXEntryActivity = this.activity;
        switch (this.id) {
            case 0:
                // Id 0: single selection in the plan list. Every item is deselected before the
                // chosen one is selected and stored in vipType, so the chosen one ends up the only
                // one marked, provided it is in vipTypeItems; then the whole list is redrawn.
                VipType vipType = (VipType) obj;
                Iterator it = wXEntryActivity.vipTypeItems.iterator();
                while (it.hasNext()) {
                    ((VipType) it.next()).setSelected(false);
                }
                wXEntryActivity.vipType = vipType;
                vipType.setSelected(true);
                ((AppAdapter) wXEntryActivity.vipTypeAdapter.getValue()).notifyDataSetChanged();
                return unit;
            case 1:
                onApiResponse((ApiResponse) obj);
                return unit;
            case 2:
                // Id 2: replaces the list contents with the loaded plans. With three or more
                // plans, the third (index 2) is preselected; with two or fewer, nothing is
                // selected and vipType keeps its previous value.
                List list = (List) obj;
                ArrayList arrayList = wXEntryActivity.vipTypeItems;
                arrayList.clear();
                arrayList.addAll(list);
                if (arrayList.size() >= 3) {
                    wXEntryActivity.vipType = (VipType) arrayList.get(2);
                    VipType vipType2 = wXEntryActivity.vipType;
                    vipType2.setSelected(true);
                }
                ((AppAdapter) wXEntryActivity.vipTypeAdapter.getValue()).notifyDataSetChanged();
                // Posted to the list view, so the task runs later on its thread, after this branch
                // has returned.
                wXEntryActivity.getBinding().rvVipType.post(new TaskRunnable(8, wXEntryActivity));
                CameraCodecHelper cameraCodecHelper = wXEntryActivity.loadService;
                // loadService may be null; when it is set, its secondary LoadLayout switches to
                // the PrebuiltView callback once the data is in.
                if (cameraCodecHelper != null) {
                    ((LoadLayout) cameraCodecHelper.secondary).showCallback(PrebuiltView.class);
                }
                return unit;
            case 3:
                PayModel payModel = (PayModel) obj;
                // Id 3: a null PayModel ends the attempt with a toast and dismissed loading;
                // nothing is sent and the timer is not restarted.
                if (payModel == null) {
                    SystemUtils.showToast(wXEntryActivity, "发起支付失败，请重试");
                    wXEntryActivity.dismissLoading();
                } else {
                    // A new IWXAPI is created for each order and kept on the activity. appId and
                    // partnerId are fixed strings, packageValue is the fixed Sign=WXPay, and the
                    // other request fields come from the PayModel.
                    wXEntryActivity.wxApi = WXAPIFactory.createWXAPI(wXEntryActivity, "YOUR_WECHAT_APP_ID", true);
                    PayReq payReq = new PayReq();
                    payReq.appId = "YOUR_WECHAT_APP_ID";
                    payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    payReq.prepayId = payModel.getPrepayid();
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = payModel.getNoncestr();
                    payReq.timeStamp = payModel.getTimestamp();
                    payReq.sign = payModel.getSign();
                    IWXAPI iwxapi = wXEntryActivity.wxApi;
                    if (iwxapi != null) {
                        iwxapi.sendReq(payReq);
                    }
                    // Stores the order id as authCode and restarts the activity's timer, as the
                    // scan-code branch below also does.
                    wXEntryActivity.authCode = payModel.getOrderId();
                    WXEntryActivity.restartTimer(wXEntryActivity);
                }
                return unit;
            case 4:
                PayResult payResult = (PayResult) obj;
                // Id 4: a null result only shows a toast and does not restart the timer. An
                // unsuccessful result restarts the timer, and only a successful one ends the flow.
                if (payResult == null) {
                    SystemUtils.showToast(wXEntryActivity, "获取订单信息失败，请稍后");
                } else {
                    payResult.getVipToken();
                    if (!payResult.getSuccess()) {
                        WXEntryActivity.restartTimer(wXEntryActivity);
                    } else {
                        // On success, loading and the scan-code dialog are closed, the VIP state
                        // is refreshed and a cancellable success dialog is shown. The dialog is
                        // looked up by the tag the default branch shows it under.
                        wXEntryActivity.dismissLoading();
                        SystemUtils.showToast(wXEntryActivity, "支付成功");
                        Fragment scanCodeDialog = wXEntryActivity.getSupportFragmentManager().findFragmentByTag("WxScanCodeDialog");
                        if (scanCodeDialog != null && (scanCodeDialog instanceof WxScanCodeDialog)) {
                            ((WxScanCodeDialog) scanCodeDialog).dismiss();
                        }
                        wXEntryActivity.getVipViewModel().getDeviceVipState();
                        VipPaySuccessDialog vipPaySuccessDialog = new VipPaySuccessDialog();
                        vipPaySuccessDialog.setMargin(20);
                        vipPaySuccessDialog.setUseWrapContent(true, true);
                        vipPaySuccessDialog.setDialogTransparent(true);
                        vipPaySuccessDialog.setOutCancel(true);
                        u2.b_2.G(wXEntryActivity, vipPaySuccessDialog);
                    }
                }
                return unit;
            case 5:
                // Id 5: renders VipState into the header views.
                VipState vipState = (VipState) obj;
                String chatGroup = vipState.getChatGroup();
                // When K7.k_2.F0 holds for the group value, a fixed default number is used
                // instead; the chosen value is saved in settings and shown in qqGroupText.
                if (K7.k_2.F0(chatGroup)) {
                    chatGroup = "123456789";
                }
                AppContactRepository.getSettings().setQqGroupNumber(chatGroup);
                wXEntryActivity.getBinding().qqGroupText.setText("QQ群聊：" + chatGroup + "\n");
                // The non-VIP layout is used when the user is not VIP, or when expiredTime is 0 or
                // less and vipType is not 5. For example, isVip true, expiredTime 0 and vipType 3
                // take this branch, and because isVip is true they land in the inner else, which
                // shows the no-VIP texts.
                if (!vipState.isVip() || (vipState.getExpiredTime() <= 0 && vipState.getVipType() != 5)) {
                    // The expired layout needs both isVip false and a name for which F0 does not
                    // hold; every other case gets the no-VIP layout. Both hide the badge and the
                    // remaining-time layout.
                    if (!vipState.isVip() && !K7.k_2.F0(vipState.getName())) {
                        wXEntryActivity.getBinding().vipNameText.setText(vipState.getName());
                        wXEntryActivity.getBinding().vipBadge.setVisibility(8);
                        wXEntryActivity.getBinding().vipExpireText.setVisibility(0);
                        wXEntryActivity.getBinding().vipExpireText.setText(wXEntryActivity.getString(R.string.vip_expired));
                        wXEntryActivity.getBinding().vipTipsText.setVisibility(0);
                        wXEntryActivity.getBinding().vipTipsText.setText(wXEntryActivity.getString(R.string.vip_expired_tips));
                        wXEntryActivity.getBinding().vipActionText.setText(wXEntryActivity.getString(R.string.vip_activate));
                        wXEntryActivity.getBinding().remainingLayout.setVisibility(8);
                    } else {
                        wXEntryActivity.getBinding().vipNameText.setText(wXEntryActivity.getString(R.string.vip_not_have));
                        wXEntryActivity.getBinding().vipBadge.setVisibility(8);
                        wXEntryActivity.getBinding().vipExpireText.setVisibility(8);
                        wXEntryActivity.getBinding().vipTipsText.setVisibility(0);
                        wXEntryActivity.getBinding().vipTipsText.setText(wXEntryActivity.getString(R.string.vip_not_tips));
                        wXEntryActivity.getBinding().vipActionText.setText(wXEntryActivity.getString(R.string.vip_activate));
                        wXEntryActivity.getBinding().remainingLayout.setVisibility(8);
                    }
                } else {
                    // VIP layout, reached with vipType 5 or a positive expiredTime. The name falls
                    // back to the lifelong-user string when F0 holds for it.
                    TextView textView = wXEntryActivity.getBinding().vipNameText;
                    String name = vipState.getName();
                    if (K7.k_2.F0(name)) {
                        name = wXEntryActivity.getString(R.string.vip_lifelong_user);
                    }
                    textView.setText(name);
                    wXEntryActivity.getBinding().vipBadge.setVisibility(0);
                    wXEntryActivity.getBinding().vipExpireText.setVisibility(0);
                    TextView textView2 = wXEntryActivity.getBinding().vipExpireText;
                    Object[] objArr = new Object[1];
                    // vipType 5 shows the lifelong label instead of a date.
                    if (vipState.getVipType() == 5) {
                        string2 = wXEntryActivity.getString(R.string.vip_type_lifelong);
                    } else {
                        // expiredTime is the remaining duration in milliseconds
                        long currentTimeMillis = System.currentTimeMillis() + vipState.getExpiredTime();
                        Date date = new Date(currentTimeMillis);
                        // For example, an expiredTime of 86,400,000 gives a date one day from now,
                        // formatted with the activity's dateFormat.
                        string2 = wXEntryActivity.dateFormat.format(date);
                    }
                    objArr[0] = string2;
                    textView2.setText(wXEntryActivity.getString(R.string.vip_expire, objArr));
                    wXEntryActivity.getBinding().vipTipsText.setVisibility(8);
                    wXEntryActivity.getBinding().vipActionText.setText(wXEntryActivity.getString(R.string.vip_purchase_vip));
                    wXEntryActivity.getBinding().remainingLayout.setVisibility(0);
                    // Type 5 shows a full bar, 100 of 100.
                    if (vipState.getVipType() == 5) {
                        wXEntryActivity.getBinding().remainingTimeText.setText(wXEntryActivity.getString(R.string.vip_remaining_time_lifelong));
                        wXEntryActivity.getBinding().remainingProgress.setMax(100);
                        wXEntryActivity.getBinding().remainingProgress.setProgress(100);
                    } else {
                        // Remaining time is counted in whole days, truncated by toDays, so
                        // 90,000,000 ms gives 1. The count passes through A0_2.p with 0, and the
                        // bar's progress through A0_2.u with 0 and 365, against a max of 365.
                        long p = A0_2.p(TimeUnit.MILLISECONDS.toDays(vipState.getExpiredTime()), 0L);
                        Object[] objArr2 = {Long.valueOf(p)};
                        wXEntryActivity.getBinding().remainingTimeText.setText(wXEntryActivity.getString(R.string.vip_remaining_time, objArr2));
                        wXEntryActivity.getBinding().remainingProgress.setMax(365);
                        wXEntryActivity.getBinding().remainingProgress.setProgress(A0_2.u((int) p, 0, 365));
                    }
                }
                return unit;
            case 6:
                onApiResponse((ApiResponse) obj);
                return unit;
            case 7:
                // Id 7: obj is a string passed to VipStatusLoader. The loading popup opens first,
                // and the result comes back to WxEntryCallback id 6, the activation branch of
                // onApiResponse, which dismisses the loading.
                String str = (String) obj;
                String string4 = wXEntryActivity.getString(R.string.verifying_license);
                wXEntryActivity.showLoadingPopup(string4, false);
                VipViewModel vipViewModel = wXEntryActivity.getVipViewModel();
                WxEntryCallback wxEntryCallback = new WxEntryCallback(wXEntryActivity, 6);
                // launch the request in the view model's coroutine scope
                u2.b_2.y(V_2.f(vipViewModel), null, 0, (scope, continuation) -> new VipStatusLoader(vipViewModel, wxEntryCallback, str).load((kotlin.coroutines.Continuation) continuation), 3);
                return unit;
            default:
                // Default branch (id 8, as passed by WxEntryAction id 3): loading is dismissed
                // first in every case, and a null model shows a failure toast without restarting
                // the timer.
                CodePayModel codePayModel = (CodePayModel) obj;
                wXEntryActivity.dismissLoading();
                if (codePayModel == null) {
                    SystemUtils.showToastResource(R.string.get_pay_info_failed, wXEntryActivity);
                } else {
                    // The order id is saved and the timer restarted before the dialog opens. The
                    // dialog is shown under the tag WxScanCodeDialog, which id 4 looks up to
                    // dismiss it once payment succeeds.
                    wXEntryActivity.authCode = codePayModel.getOrderId();
                    WXEntryActivity.restartTimer(wXEntryActivity);
                    String payCodeUrl = codePayModel.getPayCodeUrl();
                    WxScanCodeDialog wxScanCodeDialog = new WxScanCodeDialog();
                    wxScanCodeDialog.setMargin(20);
                    wxScanCodeDialog.setUseWrapContent(true, true);
                    wxScanCodeDialog.setDialogTransparent(true);
                    wxScanCodeDialog.setOutCancel(true);
                    wxScanCodeDialog.payCodeUrl = payCodeUrl;
                    wxScanCodeDialog.show(wXEntryActivity.getSupportFragmentManager(), "WxScanCodeDialog");
                }
                return unit;
        }
    }
}
