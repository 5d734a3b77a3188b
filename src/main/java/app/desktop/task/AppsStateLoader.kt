/*
 * Fetches the installed apps on the IO dispatcher, then passes the list to the view model's apps
 * state once back on the caller's context.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppsStateLoader(viewModel: AppViewModel) {
    val apps = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (AppContactRepository.getInstalledApps() as List<AppLauncher>)
    }
    viewModel.appsState.j(apps)
}
