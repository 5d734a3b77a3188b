package app.launcher.actions

import X.E_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * 将包装后的交互事件发送到 owner 的交互源。
 */
class WrappedEmitContinuation(
    private val owner: E_2,
    private val request: PressInteraction.Press,
) {
    /**
     * Sends request wrapped in PressInteraction.Release to the same source.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.i0 as MutableInteractionSource)
            .emit(PressInteraction.Release(request))
    }
}
