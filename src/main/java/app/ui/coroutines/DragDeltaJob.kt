package app.ui.coroutines

import app.drag.DragState
import app.math.Delta

/**
 * coroutine job that dispatches a value, wrapped as a delta, to a drag state
 */
internal suspend fun dragDeltaJob(onRenderTick: DragState, renderBlock: Float) {
    // The raw float is wrapped because the drag state takes a Delta.
    val delta = Delta(renderBlock)
    onRenderTick.dispatch(delta)
}
