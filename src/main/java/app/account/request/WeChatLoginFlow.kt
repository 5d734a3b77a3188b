/*
 * Wraps username and password in a WeChatLoginInfo, sends it through WeChatLoginRequest inside
 * AccountViewModel.httpReq, and then switches to Dispatchers.Main to hand the response to
 * callback.
 */
package app.account.request

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.WeChatLoginInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [WeChatLoginRequest] through [AccountViewModel.httpReq] and delivers the
 * response to `callback` on the main dispatcher.
 */
class WeChatLoginFlow(
    private val username: String,
    private val password: String,
    private val viewModel: AccountViewModel,
    private val callback: (ApiResponse<AccountInfo>) -> Unit
) {
    suspend operator fun invoke() {
        // A new WeChatLoginInfo is built on each call from the credentials captured at
        // construction.
        val loginInfo = WeChatLoginInfo(username, password)
        val response = viewModel.httpReq { WeChatLoginRequest(loginInfo)(this) }
        // withContext suspends invoke until callback has returned on the main thread.
        withContext(Dispatchers.Main) {
            callback(response as ApiResponse<AccountInfo>)
        }
    }
}
