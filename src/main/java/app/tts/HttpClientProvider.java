/*
 * Builds the OkHttpClient that TtsClient reads through its httpClient field, with
 * MyHeadInterceptor added to every call; connects and writes time out after 30 seconds and reads
 * after 60.
 */
package app.tts;

import C7.k_2;

import com.ant.helper.launcher.common.http.MyHeadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 为 TtsClient 懒加载创建 OkHttpClient。
 */
public final class HttpClientProvider extends k_2 implements B7.a_2 {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider(0);

    public HttpClientProvider(int arity) {
        super(arity);
    }

    /**
     * Each call builds a separate client, so any sharing depends on the caller keeping the
     * returned instance.
     */
    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new MyHeadInterceptor());
        TimeUnit seconds = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(30L, seconds)
                .readTimeout(60L, seconds)
                .writeTimeout(30L, seconds)
                .build();
        return client;
    }
}
