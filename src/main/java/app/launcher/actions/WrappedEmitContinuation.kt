package app.launcher.actions

import X.E_2
import kotlinx.coroutines.CoroutineScope

/**
 * 将包装后的交互事件发送到 owner 的交互源。
 */
class WrappedEmitContinuation(
    private val owner: E_2,
    private val request: Z.p_2,
) {
    /**
     * Sends request wrapped in Z.q_2 to the same source.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.i0 as Z.n_2)
            .a(Z.q_2(request))
    }
}
