package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppsStateSyncer(viewModel: AppViewModel) {
    val apps = withContext(Dispatchers.IO) {
        FilterAppsTask()
    }
    // Runs back on the caller's context once the IO filtering has finished.
    viewModel.appsState.j(apps)
}
