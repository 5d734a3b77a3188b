package com.ant.helper.launcher.common.http

import com.ant.helper.launcher.module.desktop.model.SosHelper
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountLoginInfo
import com.ant.helper.launcher.module.home.model.AccountRegister
import com.ant.helper.launcher.module.home.model.EmailRequest
import com.ant.helper.launcher.module.home.model.Feedback
import com.ant.helper.launcher.module.home.model.SummaryPoint
import com.ant.helper.launcher.module.home.model.VerifyCodePay
import com.ant.helper.launcher.module.home.model.WeChatLoginInfo
import com.ant.helper.launcher.module.vip.model.CodePayModel
import com.ant.helper.launcher.module.vip.model.PayModel
import com.ant.helper.launcher.module.vip.model.PayResult
import com.ant.helper.launcher.module.vip.model.VipState
import com.ant.helper.launcher.module.vip.model.VipType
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

    /** Tells the SOS helper ([SosHelper.sendTo]) that a call from the device failed. */
    @POST("api/launcher/callFailNotification")
    suspend fun callFailNotification(@Body helper: SosHelper): ApiResponse<Any>

    /** Notifies the SOS helpers ([SosHelper.sendTo]) that the device detected a fall. */
    @POST("api/launcher/sosHelper")
    suspend fun sosHelper(@Body helper: SosHelper): ApiResponse<Any>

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

    /** Regions whose name contains [keyword], for the weather card's city search. */
    @GET("api/launcher/searchRegion")
    suspend fun searchRegion(
        @Query("keyword") keyword: String
    ): ApiResponse<List<com.ant.helper.launcher.module.home.model.Region>>

    /** The VIP plans on sale, in display order. */
    @GET("api/launcher/vipTypes")
    suspend fun getVipTypes(): ApiResponse<List<VipType>>

    /** Creates a WeChat Pay (in-app) order for the plan [vipType], paid for [deviceId]. */
    @GET("api/launcher/payOrder")
    suspend fun getPayOrder(
        @Query("deviceId") deviceId: String,
        @Query("vipType") vipType: Int
    ): ApiResponse<PayModel>

    /** Creates a scan-to-pay order for the plan [vipType], paid for [deviceId]: a pay code URL and its order id. */
    @GET("api/launcher/codePayOrder")
    suspend fun getCodePayOrder(
        @Query("deviceId") deviceId: String,
        @Query("vipType") vipType: Int
    ): ApiResponse<CodePayModel>

    /** Whether the order [orderId] (WeChat Pay or scan-to-pay) has been paid, as the server saw it. */
    @GET("api/launcher/payResult")
    suspend fun getPayResult(@Query("orderId") orderId: String): ApiResponse<PayResult>

    /** Redeems an activation code for a device; success only when the server accepts the code. */
    @POST("api/launcher/verifyCodePay")
    suspend fun verifyCodePay(@Body request: VerifyCodePay): ApiResponse<Any>

    /** Sends the user's feedback (text, device id, contact). */
    @POST("api/launcher/feedback")
    suspend fun feedback(@Body feedback: Feedback): ApiResponse<Any>

    /** The authorizations the account [email] has granted, one per bound e-mail. */
    @GET("api/launcher/accountAuthList")
    suspend fun getAccountAuthList(
        @Query("email") email: String
    ): ApiResponse<List<com.ant.helper.launcher.module.home.model.AccountAuth>>

    /** Grants ([auth] true) or revokes the account [email]'s authorization of [bindEmail]. */
    @POST("api/launcher/updateAccountAuth")
    suspend fun updateAccountAuth(
        @Query("email") email: String,
        @Query("bindEmail") bindEmail: String,
        @Query("auth") auth: Boolean
    ): ApiResponse<Any>
}
