package com.ant.helper.launcher.module.ability.region;

import com.ant.helper.launcher.common.http.HttpViewModel;
import com.ant.helper.launcher.common.http.IRequest;
import com.ant.helper.launcher.common.http.NetworkApi;

public final class RegionViewModel extends HttpViewModel {

    public RegionViewModel() {
    }

    /**
     * Supplies the shared service from NetworkApi that this model's requests go through.
     */
    @Override
    public final IRequest requestService() {
        return NetworkApi.Companion.getService();
    }
}
