package app.desktop.task

import kotlinx.coroutines.withContext

internal suspend fun appListLoadTask(onLoaded: (List<*>) -> Unit) {
    val result = withContext(L7.H_2.b) {
        refreshAppsTask()
    }
    // Called after withContext returns, so it runs on the caller's context.
    onLoaded(result)
}
