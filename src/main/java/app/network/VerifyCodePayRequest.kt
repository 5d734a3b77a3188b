package app.network

import app.account.ContactCache
import app.binding.AppHolder
import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.module.home.model.VerifyCodePay

/**
 * The request block (for httpReq) that redeems the activation code [code] for this device (its
 * ANDROID_ID, the id shown on the VIP screen). Answers with the server's response; only the
 * server decides whether the code is valid.
 */
class VerifyCodePayRequest(private val code: String) : suspend (ApiService, ApiService) -> ApiResponse<Any> {

    override suspend fun invoke(receiver: ApiService, service: ApiService): ApiResponse<Any> {
        val deviceId = ContactCache.getDeviceId(AppHolder.getAppContext())
        return service.verifyCodePay(VerifyCodePay(code, deviceId))
    }
}
