/*
 * Clears desk on the passed launcher object itself, saves it within L7.H_2.b, and calls callback
 * once saving finishes.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun foregroundActionTask(callback: Function0<Unit>, launcher: AppLauncher) {
    withContext(L7.H_2.b) {
        AppContactRepository.saveAppLauncher(launcher.apply { desk = false })
    }
    callback()
}
