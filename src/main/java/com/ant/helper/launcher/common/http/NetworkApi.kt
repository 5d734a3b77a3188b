package com.ant.helper.launcher.common.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the shared [ApiService]. The server address is one setting: the system property
 * `launcher.api.baseUrl`, defaulting to http://127.0.0.1/ (this machine).
 */
class NetworkApi private constructor() {

    companion object {
        private const val BASE_URL_PROPERTY = "launcher.api.baseUrl"
        private const val DEFAULT_BASE_URL = "http://127.0.0.1/"

        /** The server's Retrofit, created on first use and shared by every API interface. */
        val retrofit: Retrofit by lazy {
            var baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
            // Retrofit requires the base URL to end with a slash.
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/"
            }
            val client = OkHttpClient.Builder()
                .addInterceptor(MyHeadInterceptor())
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /** Created on first use; every caller shares the same instance. */
        val service: ApiService by lazy { retrofit.create(ApiService::class.java) }
    }
}
