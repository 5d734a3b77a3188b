package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine block of the app-guard list's toggle: stores the app (with the block flag the toggle
 * has just set on it) on the IO dispatcher. The first two arguments and the completion are unused
 * slots of the compiled block and may be null/false; the view model is the scope's owner.
 */
class AppTaskCoroutine(
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") unusedFlag: Boolean,
    @Suppress("UNUSED_PARAMETER") viewModel: AppViewModel,
    private val launcher: AppLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(L7.H_2.b) {
            AppContactRepository.saveAppLauncher(launcher)
        }
    }
}
