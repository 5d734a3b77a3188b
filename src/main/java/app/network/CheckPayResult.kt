package app.network

import com.ant.helper.launcher.module.vip.VipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that asks the server whether the order [orderId] has been paid and publishes the
 * answer in [VipViewModel.payResult]. Null is published when the request fails, so the observers
 * stop polling and tell the user; success is only ever what the server answered.
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class CheckPayResult(
    private val viewModel: VipViewModel,
    private val orderId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.httpReq { it.getPayResult(orderId) }
        viewModel.payResult.value = if (response != null && response.isSuccess()) response.data else null
    }
}
