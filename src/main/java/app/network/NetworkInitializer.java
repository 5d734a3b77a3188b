package app.network;

import com.ant.helper.launcher.common.http.ApiService;
import com.ant.helper.launcher.common.http.NetworkApi;

import B7.a_2;

/**
 * The VIP model's fallback service provider: builds (on first use) and returns the same shared
 * Retrofit service of {@link NetworkApi}.
 */
public final class NetworkInitializer implements a_2<ApiService> {

    public static final NetworkInitializer INSTANCE = new NetworkInitializer();

    private NetworkInitializer() {
    }

    @Override
    public ApiService invoke() {
        return NetworkApi.Companion.getService();
    }
}
