package T0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import app.callback2.ActionRunner
import app.customization.ThemeThumbnails

/**
 * One class backs three lambdas of the theme thumbnail, each over one state, chosen by kind:
 * 2 is onSizeChanged and stores whether the measured size is non-empty; 3 is a DisposableEffect
 * whose result disposes the held ComposeView and clears the state; any other kind (4) is the
 * semantics block that marks ThemeThumbnailCached with whether a bitmap is held.
 */
class M_2(private val state: MutableState<Any?>, private val kind: Int) : B7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val size = p1 as IntSize
                state.value = size.width > 0 && size.height > 0
            }
            3 -> return ActionRunner(10, state)
            else -> (p1 as SemanticsPropertyReceiver).set(ThemeThumbnails.thumbnailCacheTag, state.value != null)
        }
        return Unit
    }
}
