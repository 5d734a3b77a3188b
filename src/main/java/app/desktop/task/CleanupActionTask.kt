package app.desktop.task

import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun cleanupActionTask(callback: Function0<Unit>, launcher: AppLauncher) {
    withContext(L7.H_2.b) {
        removeAppFromDock(launcher)
    }
    // Runs only after the dock removal has completed without throwing.
    callback()
}
