package com.ant.helper.launcher.module.account;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;
import com.ant.helper.launcher.module.home.model.AccountLoginInfo;
import com.ant.helper.launcher.module.home.model.AccountRegister;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountViewModel extends HttpViewModel<ApiService> {

    public AccountViewModel() {
    }

    /**
     * Supplies the shared service from NetworkApi that this model's requests go through.
     */
    @Override
    public final ApiService requestService() {
        return NetworkApi.Companion.getService();
    }

    /**
     * Signs in with email and password. The callback runs on the main thread; its result is the
     * AccountInfo on success, otherwise null with the server's message in desc.
     */
    public final void startLogin(AccountLoginInfo info, Function1<? super AccountResult, Unit> callback) {
        AccountRequestsKt.startLogin(this, info, callback);
    }

    /**
     * Creates an account; the callback gets the AccountInfo on success, as for startLogin.
     */
    public final void register(AccountRegister register, Function1<? super AccountResult, Unit> callback) {
        AccountRequestsKt.register(this, register, callback);
    }

    /**
     * Resets the password with the emailed code; the callback gets the AccountInfo on success, as
     * for startLogin, and the server's message on a refusal.
     */
    public final void resetPassword(AccountRegister register, Function1<? super AccountResult, Unit> callback) {
        AccountRequestsKt.resetPassword(this, register, callback);
    }

    /**
     * Emails a code for registering to the address; desc in the callback carries the server's
     * message.
     */
    public final void sendEmailCode(String email, Function1<? super AccountResult, Unit> callback) {
        AccountRequestsKt.sendEmailCode(this, email, AccountRequestsKt.EMAIL_CODE_REGISTER, callback);
    }

    /**
     * Emails a code for resetting the password to the address.
     */
    public final void sendCode(String email, Function1<? super AccountResult, Unit> callback) {
        AccountRequestsKt.sendEmailCode(this, email, AccountRequestsKt.EMAIL_CODE_RESET_PASSWORD, callback);
    }
}
