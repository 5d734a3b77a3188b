/*
 * Runs ForgotPasswordRequest for the stored AccountRegister inside the view model's httpReq and
 * passes the response to callback, which runs on whatever dispatcher invoke was called from.
 */
package app.account.request

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountRegister

/**
 * Runs [ForgotPasswordRequest] through [AccountViewModel.httpReq] and hands the
 * resulting `ApiResponse` to `callback`.
 */
class AccountRegisterRequest(
    private val viewModel: AccountViewModel,
    private val callback: (ApiResponse<AccountInfo>) -> Unit,
    private val register: AccountRegister
) {
    suspend operator fun invoke() {
        // The receiver that httpReq supplies to the lambda is forwarded as the ApiService
        // argument.
        val response = viewModel.httpReq { ForgotPasswordRequest(register)(this) }
        // Generic type arguments are erased, so this cast checks only that the result is an
        // ApiResponse.
        callback(response as ApiResponse<AccountInfo>)
    }
}
