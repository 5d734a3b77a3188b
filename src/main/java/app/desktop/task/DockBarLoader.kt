package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DockBarLoader(viewModel: AppViewModel) {
    val apps = withContext(Dispatchers.IO) {
        LoadBlockedAppsTask()
    }
    // Not reached if the IO load throws; the exception propagates instead.
    viewModel.dockBarAppState.j(apps)
}
