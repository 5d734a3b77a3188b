package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.withContext

internal suspend fun appsStateSyncTask(model: AppViewModel) {
    val result = withContext(L7.H_2.b) {
        queryLauncherApps()
    }
    // Runs only after the query completes, on the caller's context.
    model.appsState.updateApps(result)
}
