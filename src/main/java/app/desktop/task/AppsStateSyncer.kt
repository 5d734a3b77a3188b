/*
 * Runs FilterAppsTask's body on the IO dispatcher, then hands the resulting app list to the view
 * model's apps state once back on the caller's context.
 */
package app.desktop.task

import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppsStateSyncer(viewModel: AppViewModel) {
    val apps = withContext(Dispatchers.IO) {
        // FilterAppsTask's body never suspends, so it is run directly.
        @Suppress("UNCHECKED_CAST")
        (FilterAppsTask(2, null).invokeSuspend(Unit) as List<AppLauncher>)
    }
    viewModel.appsState.j(apps)
}
