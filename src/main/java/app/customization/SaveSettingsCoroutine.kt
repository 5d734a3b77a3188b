/*
 * Runs a settings action on the IO dispatcher and reports its result to the view model. A non-null
 * string becomes the error; null means success, which sends a change notification and, when
 * restart is set, restarts the model's job and waits on refreshJob. The busy flag is cleared after
 * success, error and cancellation alike.
 */
package app.customization

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SaveSettingsCoroutine(
    private val model: DesktopCustomizationViewModel,
    private val restart: Boolean,
    private val action: suspend () -> String?
) {
    suspend fun save() {
        try {
            val error = withContext(Dispatchers.IO) { SuspendActionCoroutine(action).run() }
            if (error != null) {
                model.setError(error)
            } else {
                model.notifyChanged()
                if (restart) {
                    model.restartJob()
                    // Joining delays clearBusy until the restarted refresh has finished.
                    model.refreshJob?.join()
                }
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            model.setError("设置未保存，请重试")
        } finally {
            model.clearBusy()
        }
    }
}
