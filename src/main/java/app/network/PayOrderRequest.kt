package app.network

import com.ant.helper.launcher.module.vip.VipViewModel
import com.ant.helper.launcher.module.vip.model.CodePayModel
import com.ant.helper.launcher.module.vip.model.VipType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that asks the server for a scan-to-pay order for [vipType] (paid for the same
 * device id the VIP state is checked by) and hands the order, or null when there is no plan
 * selected or the request fails, to [callback] on the launching dispatcher. The callback always
 * runs once, so the caller can close its loading popup on every path.
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class PayOrderRequest(
    private val viewModel: VipViewModel,
    private val callback: (CodePayModel?) -> Unit,
    private val vipType: VipType?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = vipType
        if (type == null) {
            callback(null)
            return
        }
        val deviceId = viewModel.deviceInfo.loginAccount
        val response = viewModel.httpReq { it.getCodePayOrder(deviceId, type.vipType) }
        callback(if (response != null && response.isSuccess()) response.data else null)
    }
}
