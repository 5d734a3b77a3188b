package app.account.request

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.WeChatLoginInfo

/**
 * The suspend HTTP request for the WeChat-login path. The `loginInfo` is
 * constructed at the call site.
 */
class WeChatLoginRequest(private val loginInfo: WeChatLoginInfo) {
    /**
     * Invoked inside httpReq's block, with that block's receiver as the service.
     */
    suspend operator fun invoke(service: ApiService): ApiResponse<AccountInfo> =
        service.loginByWeChat(loginInfo)
}
