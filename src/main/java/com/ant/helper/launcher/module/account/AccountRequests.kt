package com.ant.helper.launcher.module.account

import androidx.lifecycle.viewModelScope
import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.module.home.model.AccountLoginInfo
import com.ant.helper.launcher.module.home.model.AccountRegister
import com.ant.helper.launcher.module.home.model.EmailRequest
import kotlinx.coroutines.launch

/** [EmailRequest.type] of a code sent for registering an account. */
const val EMAIL_CODE_REGISTER = 1

/** [EmailRequest.type] of a code sent for resetting a password. */
const val EMAIL_CODE_RESET_PASSWORD = 2

/**
 * Sends one request through [AccountViewModel.httpReq] in the model's scope and hands its outcome
 * to [callback] on the main thread. A failed request (no answer) gives a null result and null desc.
 */
private fun <T> AccountViewModel.request(
    callback: (AccountResult) -> Unit,
    block: suspend (ApiService) -> ApiResponse<T>
) {
    viewModelScope.launch {
        val response = httpReq { block(it) }
        // Only a code-0 answer carries a payload the caller may use.
        val payload = if (response != null && response.isSuccess) response.data else null
        callback(AccountResult(payload, response?.msg))
    }
}

/** Signs in with email and password; see [AccountViewModel.startLogin]. */
fun startLogin(model: AccountViewModel, info: AccountLoginInfo, callback: (AccountResult) -> Unit) =
    model.request(callback) { it.login(info) }

/** Registers an account; see [AccountViewModel.register]. */
fun register(model: AccountViewModel, register: AccountRegister, callback: (AccountResult) -> Unit) =
    model.request(callback) { it.register(register) }

/** Resets a password; see [AccountViewModel.resetPassword]. */
fun resetPassword(model: AccountViewModel, register: AccountRegister, callback: (AccountResult) -> Unit) =
    model.request(callback) { it.forgotPassword(register) }

/** Emails a verification code of the given [type] to [email]. */
fun sendEmailCode(model: AccountViewModel, email: String, type: Int, callback: (AccountResult) -> Unit) =
    model.request(callback) { it.sendEmailCode(EmailRequest(email, type)) }
