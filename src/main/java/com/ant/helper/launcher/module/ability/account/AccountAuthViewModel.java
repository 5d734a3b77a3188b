/*
 * Ties HttpViewModel to ApiService, and requestService hands back the service that NetworkApi's
 * companion supplies each time it is asked.
 */
package com.ant.helper.launcher.module.ability.account;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;

public final class AccountAuthViewModel extends HttpViewModel<ApiService> {
    @Override
    public final ApiService requestService() {
        return NetworkApi.Companion.getService();
    }
}
