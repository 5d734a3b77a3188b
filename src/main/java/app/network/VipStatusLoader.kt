package app.network

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.vip.VipViewModel

class VipStatusLoader(
    private val viewModel: VipViewModel,
    private val callback: (ApiResponse<*>) -> Unit,
    private val query: String
) {
    /**
     * Calls the callback once the request returns. If the request fails (httpReq gives null),
     * the callback never runs.
     */
    suspend fun load() {
        val response = viewModel.httpReq(VerifyCodePayRequest(query)) ?: return
        callback(response)
    }
}
