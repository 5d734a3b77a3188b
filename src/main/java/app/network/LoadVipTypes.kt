package app.network

import com.ant.helper.launcher.module.vip.VipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that asks the server for the VIP plans and publishes the list in
 * [VipViewModel.vipTypeList]. A failed or unsuccessful request publishes nothing, so the
 * observers keep what they had (the list screen stays in its loading state).
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class LoadVipTypes(
    private val viewModel: VipViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.httpReq { it.getVipTypes() }
        if (response == null || !response.isSuccess()) return
        val types = response.data ?: return
        viewModel.vipTypeList.value = types
    }
}
