package app.desktop.task

import app.profile.model.AppLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that takes [launcher] off the dock bar and then runs [callback]; see
 * [cleanupActionTask]. The trailing continuation argument of the constructor is the launch-time
 * placeholder and is not used.
 */
class CleanupActionTask(
    private val callback: Function0<Unit>,
    private val launcher: AppLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        cleanupActionTask(callback, launcher)
    }
}
