package app.account.request

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountRegister

/**
 * The suspend HTTP request for the forgot-password path. The `register`
 * account object is constructed at the call site.
 */
class ForgotPasswordRequest(private val register: AccountRegister) {
    /**
     * Called with the ApiService supplied by httpReq's block; every call sends the same register
     * object.
     */
    suspend operator fun invoke(service: ApiService): ApiResponse<AccountInfo> = service.forgotPassword(register)
}
