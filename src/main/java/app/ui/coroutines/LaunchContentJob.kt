package app.ui.coroutines

import app.geometry.Offset
import app.input.ContentScope
import app.motion.MotionCancelledException
import app.motion.PressScope
import app.motion.ScopeLaunch
import app.motion.Waiter
import app.result.ResultSink
import app.result.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * coroutine job that runs press and tap handling in a child coroutine scope.
 * a press stores its position (mirrored when isEnd) relative to the current offset;
 * a tap launches awaitThenInvokeJob on the given scope.
 */
internal suspend fun ContentScope.launchContentJob(
    anchors: CoroutineScope,
    onDragEnter: Waiter,
    roundSig: ResultState<() -> Unit>,
    fadeAlpha: ResultState<Float>,
    fadeDistance: Int,
    fadeStart: ResultSink<Float>,
    isEnd: Boolean,
) {
    // With isEnd the x position is mirrored before fadeAlpha is subtracted. For example,
    // fadeDistance 100 and a press at x 30 give 70.
    val onPress: suspend PressScope.(Offset) -> Unit = { p ->
        val raw = if (isEnd) fadeDistance - p.x else p.x
        // store the press offset; reset it if the press gets cancelled
        fadeStart.value = raw - fadeAlpha.value
        try { awaitRelease() } catch (e: MotionCancelledException) { fadeStart.value = 0f }
    }
    // The tap job is launched in anchors, so it is not a child of this scope and does not keep it
    // from returning.
    coroutineScope(
        ScopeLaunch(this, null, null, null, { anchors.launch { awaitThenInvokeJob(onDragEnter, roundSig) } }, onPress)
    )
}
