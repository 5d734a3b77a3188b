package app.network;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.NetworkApi;

import B7.a_2;

/** Supplies the app's server API (the shared Retrofit service of {@link NetworkApi}). */
public final class NetworkServiceProvider implements a_2<ApiService> {

    public static final NetworkServiceProvider INSTANCE = new NetworkServiceProvider();

    private NetworkServiceProvider() {
    }

    @Override
    public ApiService invoke() {
        return NetworkApi.Companion.getService();
    }
}
