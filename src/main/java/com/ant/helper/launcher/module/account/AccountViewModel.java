package com.ant.helper.launcher.module.account;

import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;

public final class AccountViewModel extends HttpViewModel {

    public AccountViewModel() {
    }

    /**
     * Supplies the shared service from NetworkApi that this model's requests go through.
     */
    @Override
    public final IRequest requestService() {
        return NetworkApi.Companion.getService();
    }
}
