/*
 * Reads installed apps as AppLauncher entries inside L7.H_2.b, and once withContext returns, hands
 * them to model.appsState.updateApps.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.withContext

internal suspend fun appsStateSyncTask(model: AppViewModel) {
    val result = withContext(L7.H_2.b) {
        @Suppress("UNCHECKED_CAST")
        (AppContactRepository.getInstalledApps() as List<AppLauncher>)
    }
    model.appsState.updateApps(result)
}
