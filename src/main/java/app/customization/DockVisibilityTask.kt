package app.customization

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlin.coroutines.Continuation

/**
 * Workbench dock change run by DesktopCustomizationViewModel.runTask: action 0 takes app off the
 * dock bar, 100 moves it forward and 200 back; other codes change nothing. Returns null (no error
 * message). The completion argument is the unused continuation slot of the compiled block.
 */
class DockVisibilityTask(
    private val action: Int,
    private val app: AppLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        when (action) {
            0 -> AppContactRepository.setDockBar(app, false)
            100, 200 -> AppContactRepository.moveDockBarApp(app, action == 100)
        }
        return null
    }
}
