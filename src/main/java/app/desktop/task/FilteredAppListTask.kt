package app.desktop.task

import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun filteredAppListTask(onLoaded: (List<*>) -> Unit, launcher: AppLauncher, enabled: Boolean) {
    val result = withContext(L7.H_2.b) {
        setAppEnabled(launcher, enabled)
    }
    // Receives whatever setAppEnabled returned, after it has finished.
    onLoaded(result)
}
