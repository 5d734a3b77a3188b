/*
 * A view model for HTTP work whose requestService override returns the ApiService from
 * NetworkApi's companion; it declares no requests of its own.
 */
package com.ant.helper.launcher.module.ability.region;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;

public final class RegionViewModel extends HttpViewModel<ApiService> {

    public RegionViewModel() {
    }

    @Override
    public final ApiService requestService() {
        return NetworkApi.Companion.getService();
    }
}
