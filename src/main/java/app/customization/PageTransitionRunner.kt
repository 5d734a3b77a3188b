/*
 * Turns a horizontal swipe into a one-step change of the page index held in the shared state, kept
 * within 0 until count.
 */
package app.customization

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class PageTransitionRunner(
    private val count: Int,
    private val pagesState: MutableState<Int>
) {
    suspend fun run(receiver: PointerInputScope) {
        // The running sum is shared by the three callbacks: zeroed on start, added to on each
        // move, and read once at the end.
        var dragTotal = 0f
        receiver.detectHorizontalDragGestures(
            onDragStart = { dragTotal = 0f },
            onDragEnd = {
                // Move one page in the drag direction, staying within 0 until count
                val current = pagesState.value
                if (dragTotal < 0f && current < count - 1) {
                    // A leftward swipe gives a negative total and moves forward; with count 3 and
                    // current 2, nothing changes.
                    pagesState.value = current + 1
                } else if (dragTotal > 0f && current > 0) {
                    pagesState.value = current - 1
                }
            },
            onHorizontalDrag = { _, dragAmount -> dragTotal += dragAmount }
        )
    }
}
