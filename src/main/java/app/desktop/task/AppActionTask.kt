package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine block of the dock menu's "remove" action: stores the app as off the dock bar (on the
 * IO dispatcher), then calls callback (which reloads the dock bar apps). The completion argument
 * is the unused continuation slot of the compiled block and may be null.
 */
class AppActionTask(
    private val callback: Function0<*>,
    private val launcher: AppLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(L7.H_2.b) {
            AppContactRepository.saveAppLauncher(launcher.apply { dockBar = false })
        }
        // Runs only after the change was stored without throwing.
        callback()
    }
}
