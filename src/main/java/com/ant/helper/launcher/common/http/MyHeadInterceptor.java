package com.ant.helper.launcher.common.http;

import app.data.AppContactRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request: the signed-in account's token, when there is one.
 */
public final class MyHeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The token is read on each request, so a login or logout applies to the next call.
        String token = AppContactRepository.getSettings().getAccountToken();
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
