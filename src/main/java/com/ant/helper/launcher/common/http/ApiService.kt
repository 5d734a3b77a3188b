package com.ant.helper.launcher.common.http

import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountLoginInfo
import com.ant.helper.launcher.module.home.model.AccountRegister
import com.ant.helper.launcher.module.home.model.EmailRequest
import com.ant.helper.launcher.module.home.model.SummaryPoint
import com.ant.helper.launcher.module.home.model.WeChatLoginInfo
import com.ant.helper.launcher.module.vip.model.VipState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server endpoints (Retrofit). Paths are relative to the base URL set in [NetworkApi].
 */
interface ApiService : IRequest {

    /** Weather forecast for the device's area. */
    @GET("api/launcher/weather")
    suspend fun getWeather(): WeatherResp

    /** The user agreement text. */
    @GET("api/launcher/agreement")
    suspend fun getAgreement(): ApiResponse<String>

    /** The VIP state of the device with the given id. */
    @GET("api/launcher/deviceVipState")
    suspend fun getDeviceVipState(@Query("deviceId") deviceId: String): ApiResponse<VipState>

    /** Reports a marked point (event key) for this device. */
    @POST("api/launcher/summaryPoint")
    suspend fun summaryPoint(@Body point: SummaryPoint): ApiResponse<Any>

    /** Resets the password of an account; answers with the account, signed in. */
    @POST("api/launcher/forgotPassword")
    suspend fun forgotPassword(@Body register: AccountRegister): ApiResponse<AccountInfo>

    /** Signs in with a WeChat openid; answers with the account. */
    @POST("api/launcher/loginByWeChat")
    suspend fun loginByWeChat(@Body loginInfo: WeChatLoginInfo): ApiResponse<AccountInfo>

    /** Signs in with email and password; answers with the account and its token. */
    @POST("api/launcher/login")
    suspend fun login(@Body loginInfo: AccountLoginInfo): ApiResponse<AccountInfo>

    /** Creates an account from email, password and the emailed code; answers with the account. */
    @POST("api/launcher/register")
    suspend fun register(@Body register: AccountRegister): ApiResponse<AccountInfo>

    /** Asks the server to email a verification code (type: [EmailRequest.type]). */
    @POST("api/launcher/sendEmailCode")
    suspend fun sendEmailCode(@Body request: EmailRequest): ApiResponse<Any>

    /** Current weather of the given regions; [regionCodes] is a comma separated list. */
    @GET("api/launcher/weatherInfo")
    suspend fun getWeatherInfo(
        @Query("regionCodes") regionCodes: String
    ): ApiResponse<List<com.ant.helper.launcher.module.home.model.Weather>>
}
