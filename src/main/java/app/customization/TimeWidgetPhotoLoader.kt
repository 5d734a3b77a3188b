/*
 * Builds desktop preview data on the IO dispatcher and publishes either the result or a failure
 * flag into the given states.
 */
package app.customization

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

class TimeWidgetPhotoLoader(
    private val context: android.content.Context,
    private val resultState: MutableState<DesktopThemePreviewData?>,
    private val failedState: MutableState<Boolean?>
) {
    suspend fun load() {
        try {
            val result = withContext(kotlinx.coroutines.Dispatchers.IO) {
                DesktopStateFactory.buildDesktopState(context)
            }
            resultState.value = result
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that a cancelled load is not reported as a failure.
            throw e
        } catch (e: Exception) {
            // On failure only the flag is set; resultState keeps its earlier value.
            failedState.value = true
        }
    }
}
