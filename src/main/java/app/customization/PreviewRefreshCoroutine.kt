/*
 * Loads the preview data on the IO dispatcher and passes it to the view model; any other failure
 * is shown as an error message.
 */
package app.customization

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PreviewRefreshCoroutine(
    private val model: DesktopCustomizationViewModel
) {
    suspend fun refresh() {
        try {
            model.notifyContentReloaded(withContext(Dispatchers.IO) { PreviewLoadCoroutine(model).load() })
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            model.setError("预览加载失败，请重试")
        }
    }
}
