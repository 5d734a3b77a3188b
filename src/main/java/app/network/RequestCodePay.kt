package app.network

import com.ant.helper.launcher.module.vip.VipViewModel
import com.ant.helper.launcher.module.vip.model.VipType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that asks the server for a WeChat Pay (in-app) order for [vipType], paid for
 * the same device id the VIP state is checked by, and publishes it in [VipViewModel.payOrder].
 * Null is published when no plan is selected or the request fails, so the observer can tell the
 * user and close its loading popup; the payment itself is only confirmed later by the server's
 * pay result.
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class RequestCodePay(
    private val viewModel: VipViewModel,
    private val vipType: VipType?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = vipType
        if (type == null) {
            viewModel.payOrder.value = null
            return
        }
        val deviceId = viewModel.deviceInfo.loginAccount
        val response = viewModel.httpReq { it.getPayOrder(deviceId, type.vipType) }
        viewModel.payOrder.value = if (response != null && response.isSuccess()) response.data else null
    }
}
