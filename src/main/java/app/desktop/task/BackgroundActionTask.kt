/*
 * Sets pinTop on the given launcher object itself, saves it within L7.H_2.b, then runs callback
 * afterwards.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun backgroundActionTask(callback: Function0<Unit>, launcher: AppLauncher) {
    withContext(L7.H_2.b) {
        AppContactRepository.saveAppLauncher(launcher.apply { pinTop = true })
    }
    callback()
}
