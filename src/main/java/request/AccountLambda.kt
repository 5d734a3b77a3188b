package request

import androidx.lifecycle.viewModelScope
import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.WeChatLoginInfo
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * WeChat login step after the OAuth code was exchanged: takes the access-token reply (JSON text,
 * or null when that request failed), reads its openid and logs in to the app server with it and
 * [deviceId]. [callback] gets the server reply, or null when there is no openid or the request
 * fails; it runs on the main thread. [mask] is the Kotlin default-argument mask and is not used.
 */
class AccountLambda(
    private val viewModel: AccountViewModel,
    private val deviceId: String,
    private val callback: (ApiResponse<AccountInfo>?) -> Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : (String?) -> Unit {

    override fun invoke(tokenReply: String?) {
        val openid = tokenReply?.let {
            try {
                JSONObject(it).optString("openid").ifEmpty { null }
            } catch (e: JSONException) {
                null
            }
        }
        viewModel.viewModelScope.launch {
            val response = if (openid == null) null
            else viewModel.httpReq { it.loginByWeChat(WeChatLoginInfo(openid, deviceId)) }
            callback(response)
        }
    }
}
