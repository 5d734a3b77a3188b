/*
 * Reads the dock-bar app list within L7.H_2.b and delivers it to onLoaded after that block
 * returns.
 */
package app.desktop.task

import app.data.AppContactRepository
import kotlinx.coroutines.withContext

internal suspend fun appListLoadTask(onLoaded: (List<*>) -> Unit) {
    val result = withContext(L7.H_2.b) {
        AppContactRepository.getDockBarApps()
    }
    onLoaded(result)
}
