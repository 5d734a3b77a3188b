package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun filteredAppListTask(onLoaded: (List<*>) -> Unit, launcher: AppLauncher, enabled: Boolean) {
    val result = withContext(L7.H_2.b) {
        // Enabled means guarded (blocked), as in EnableAppTask; the installed list is reloaded.
        AppContactRepository.saveAppLauncher(launcher.apply { block = enabled })
        AppContactRepository.getInstalledApps()
    }
    // Receives the reloaded installed-app list, after the change has been saved.
    onLoaded(result)
}
