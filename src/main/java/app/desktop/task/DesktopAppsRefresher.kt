/*
 * Reloads the desktop apps on the IO dispatcher while holding the view model's desktop mutex, then
 * publishes the list to the desktop app state.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DesktopAppsRefresher(model: AppViewModel) {
    // Serializes desktop reloads so concurrent refreshes don't interleave
    model.desktopMutex.lock()
    try {
        val apps = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (AppContactRepository.getDesktopApps() as List<AppLauncher>)
        }
        model.desktopAppState.setValue(apps)
    }
    finally {
        // Unlocking in finally frees the mutex even when loading throws or the coroutine is
        // cancelled, so later refreshes are not left waiting forever.
        model.desktopMutex.unlock()
    }
}
