/*
 * Backs the VIP screen by handing each action (listing plans, checking a device's VIP state,
 * requesting a pay order, checking a payment) to its own request object. Each request object is
 * passed this view model, and the four holder fields are exposed through getters. Network access
 * goes through requestService, which takes the ApiService from the provider stored at
 * construction. The account data for the VIP check is read from one AppSettings built in the
 * constructor.
 */
package com.ant.helper.launcher.module.vip;

import B7.a_2;

import app.data.AppSettings;
import app.network.CheckPayResult;
import app.network.CheckVipState;
import app.network.LoadVipTypes;
import app.network.NetworkInitializer;
import app.network.NetworkServiceProvider;
import app.network.RequestCodePay;

import kotlinx.coroutines.Job;

import android.content.Context;

import androidx.lifecycle.E_2;
import androidx.lifecycle.V_2;

import app.binding.AppHolder;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.module.vip.model.PayModel;
import com.ant.helper.launcher.module.vip.model.PayResult;
import com.ant.helper.launcher.module.vip.model.VipState;
import com.ant.helper.launcher.module.vip.model.VipType;

import java.util.List;

import u2.b_2;

public final class VipViewModel extends HttpViewModel<ApiService> {
    public final E_2<List<VipType>> vipTypeList;
    public final E_2<PayModel> payOrder;
    public final E_2<PayResult> payResult;
    public final E_2<VipState> vipState;
    /**
     * Incremented by each getDeviceVipState call before it is read, so the first check passes 1 to
     * CheckVipState and each later check passes a larger number.
     */
    public int requestCount;
    public final AppSettings deviceInfo;
    public final a_2 apiServiceProvider;
    public final a_2 fallbackProvider;

    /**
     * Settings are built once from the application context, and each VIP check reads the login
     * account and token from them at call time.
     */
    public VipViewModel() {
        AppHolder appHolder = App.appHolder;
        Context context = AppHolder.getAppContext();
        AppSettings deviceInfo = new AppSettings(context);
        NetworkServiceProvider apiServiceProvider = NetworkServiceProvider.INSTANCE;
        NetworkInitializer fallbackProvider = NetworkInitializer.INSTANCE;
        this.vipTypeList = new E_2<>();
        this.payOrder = new E_2<>();
        this.payResult = new E_2<>();
        this.vipState = new E_2<>();
        this.deviceInfo = deviceInfo;
        this.apiServiceProvider = apiServiceProvider;
        this.fallbackProvider = fallbackProvider;
    }

    public final E_2<List<VipType>> getVipTypeList() {
        return this.vipTypeList;
    }

    @Override
    public final ApiService requestService() {
        // Each call asks apiServiceProvider again and casts whatever it returns to ApiService.
        return (ApiService) this.apiServiceProvider.invoke();
    }

    public final void loadVipTypes() {
        b_2.y(V_2.f(this), null, 0, new LoadVipTypes(this, null), 3);
    }

    public final E_2<PayModel> getPayOrder() {
        return this.payOrder;
    }

    public final E_2<PayResult> getPayResult() {
        return this.payResult;
    }

    public final E_2<VipState> getVipState() {
        return this.vipState;
    }

    public final Job getDeviceVipState() {
        this.requestCount++;
        // The login account goes in as the deviceId argument and the account token as account. The
        // returned kotlinx Job lets a caller wait for the check or cancel it.
        AppSettings data = this.deviceInfo;
        String deviceId = data.getLoginAccount();
        String account = data.getAccountToken();
        return b_2.y(V_2.f(this), null, 0, new CheckVipState(this, this.requestCount, deviceId, account, null), 3);
    }

    /**
     * Asks the server for a WeChat Pay order for the plan; the order (or null on failure) arrives
     * in payOrder. Nothing is paid until the server reports the order paid through payResult.
     */
    public final void startPay(VipType vipType) {
        b_2.y(V_2.f(this), null, 0, new RequestCodePay(this, vipType, null), 3);
    }

    /**
     * Asks the server whether the order of the pay model has been paid; the answer (or null on
     * failure) arrives in payResult.
     */
    public final void checkPayResult(PayModel payModel) {
        // payModel must not be null because its order id is read here, and only that id is passed
        // on.
        b_2.y(V_2.f(this), null, 0, new CheckPayResult(this, payModel.getOrderId(), null), 3);
    }
}
