package app.desktop.task

import app.data.AppContactRepository
import app.data.ApplyResult
import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun dockBarSetTask(launcher: AppLauncher, enabled: Boolean, callback: (ApplyResult) -> Unit, syncedLauncher: AppLauncher) {
    val state = withContext(L7.H_2.b) {
        // The change is applied to syncedLauncher, while launcher's own flag is updated below.
        AppContactRepository.setDockBar(syncedLauncher, enabled)
    }
    // The local flag only follows the change once it was actually applied
    if (state == ApplyResult.APPLIED) {
        launcher.dockBar = enabled
    }
    callback(state)
}
