package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DesktopAppsRefresher(model: AppViewModel) {
    // Serializes desktop reloads so concurrent refreshes don't interleave
    model.desktopMutex.lock()
    try {
        val apps = withContext(Dispatchers.IO) {
            LoadSettingsTask()
        }
        model.desktopAppState.setValue(apps)
    }
    finally {
        // In finally so a failed or cancelled load still releases the mutex for later refreshes.
        model.desktopMutex.unlock()
    }
}
