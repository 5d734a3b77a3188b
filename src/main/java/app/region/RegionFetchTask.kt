package app.region

import com.ant.helper.launcher.module.ability.region.RegionViewModel
import com.ant.helper.launcher.module.home.model.Region
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the region search: asks the server for the regions matching [keyword] and
 * hands the list to [callback] (RegionActionHandler kind 1). A failed request hands nothing on.
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class RegionFetchTask(
    private val viewModel: RegionViewModel,
    private val callback: (List<Region>) -> Any?,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.httpReq { it.searchRegion(keyword) }
        if (response == null || !response.isSuccess()) return
        callback(response.data ?: return)
    }
}
