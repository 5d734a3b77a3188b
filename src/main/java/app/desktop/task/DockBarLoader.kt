/*
 * Loads the dock bar apps on the IO dispatcher and passes the list to the view model's dock bar
 * state once back on the caller's context.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DockBarLoader(viewModel: AppViewModel) {
    val apps = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (AppContactRepository.getDockBarApps() as List<AppLauncher>)
    }
    viewModel.dockBarAppState.j(apps)
}
