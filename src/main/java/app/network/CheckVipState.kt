package app.network

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.vip.VipViewModel
import com.ant.helper.launcher.module.vip.model.VipState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that asks the server for the device's VIP state and publishes it in
 * [VipViewModel.vipState]. [requestCount] is the model's count when this check was launched: a
 * reply that arrives after a newer check was started is dropped, so an older answer never
 * overwrites a newer one. A failed or unsuccessful request publishes nothing, so observers keep
 * the last state they saw (none at first, which reads as not VIP).
 *
 * The server looks the state up by device id alone, so the account token argument is not sent.
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class CheckVipState(
    private val viewModel: VipViewModel,
    private val requestCount: Int,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") account: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: ApiResponse<VipState>? = viewModel.httpReq { it.getDeviceVipState(deviceId) }
        if (requestCount != viewModel.requestCount) return
        if (response == null || !response.isSuccess()) return
        val state = response.data ?: return
        viewModel.vipState.value = state
    }
}
