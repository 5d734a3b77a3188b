/*
 * Installs a pointer handler that, when enabled, consumes every drag so dock drags do nothing.
 */
package app.customization

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class DockVisibilityUpdater(
    private val enabled: Boolean
) {
    /**
     * When not enabled, returns at once and installs no gesture detector.
     */
    suspend fun update(context: PointerInputScope) {
        if (enabled) {
            // Swallow drag gestures while enabled
            context.detectDragGestures { change, _ -> change.consume() }
        }
    }
}
