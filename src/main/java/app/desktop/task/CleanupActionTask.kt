/*
 * Turns the launcher's dock-bar setting off within L7.H_2.b, then runs callback; setDockBar's
 * result is ignored.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlinx.coroutines.withContext

internal suspend fun cleanupActionTask(callback: Function0<Unit>, launcher: AppLauncher) {
    withContext(L7.H_2.b) {
        AppContactRepository.setDockBar(launcher, false)
    }
    callback()
}
