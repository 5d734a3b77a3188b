/*
 * Emits the stored interaction into the owner's MutableInteractionSource when invoked, suspending
 * until the emit completes; the scope argument is not used.
 */
package app.launcher.actions

import X.E_2
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

/**
 * 将交互事件发送到 owner 的交互源。
 */
class FlowEmitContinuation(
    private val owner: E_2,
    private val request: Interaction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.i0 as MutableInteractionSource)
            .emit(request)
    }
}
