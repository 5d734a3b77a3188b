package app.ui.coroutines

import app.drag.DragState
import app.geometry.Offset
import app.sync.FlingBehavior
import app.sync.FlingToCenter
import app.sync.FlingToEnd
import app.sync.FlingToOffset

/**
 * coroutine job that initiates a fling from the current position
 *
 * Reads the current position from the drag state, maps an exact match with the
 * start, end or center anchor to the matching fling behavior (none otherwise),
 * and delegates to FlingAnchors.fling.
 */
internal suspend fun flingAnchorJob(onRenderTick: DragState, onGeometry: PhoneCallBinding, velocity: Float, renderBlock: FlingBehavior) {
    val sealGeom = onGeometry
    val renderSignal = onRenderTick

    // Read current position from the drag state
    val pos = renderSignal.currentState.value

    // Decide which anchor the current position sits on (or none)
    val snapTo: FlingBehavior? = when (pos) {
        // Matching uses exact equality, so a position between anchors gets no snap. Branches are
        // tried in order, so if start equals end or center, start wins and maps to a zero offset.
        sealGeom.start -> FlingToOffset(Offset.Zero)
        sealGeom.end -> FlingToEnd()
        sealGeom.center -> FlingToCenter()
        else -> null
    }

    // Run the fling behavior with the snap key (or null for no snap)
    FlingAnchors.fling(
        dragSignal = renderSignal,
        velocity = velocity,
        anchors = snapTo,
        behavior = renderBlock,
    )
}
