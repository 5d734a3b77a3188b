/*
 * Fetches dock-bar apps inside L7.H_2.b, then passes the list to onLoaded on the caller's context.
 */
package app.desktop.task

import app.data.AppContactRepository
import kotlinx.coroutines.withContext

internal suspend fun appListCallbackTask(onLoaded: (List<*>) -> Unit) {
    val result = withContext(L7.H_2.b) {
        AppContactRepository.getDockBarApps()
    }
    onLoaded(result)
}
