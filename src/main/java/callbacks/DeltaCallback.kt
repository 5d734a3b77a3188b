package callbacks

import app.layout.support.LazyScrollState
import kotlin.math.abs

/**
 * Scroll-delta callback chosen by [kind]; kind 9 hands a scroll delta to a [LazyScrollState] and
 * answers the part it consumed.
 */
class DeltaCallback(
  val kind: Int,
  val target: Any?
) : (Float) -> Float {

  override fun invoke(delta: Float): Float {
    val state = target as LazyScrollState
    // the state measures positions in the opposite direction of the gesture delta
    return -onScroll(state, -delta)
  }

  private fun onScroll(state: LazyScrollState, distance: Float): Float {
    // Nothing is consumed when the list cannot move in that direction.
    if ((distance < 0 && !state.canScrollForward) || (distance > 0 && !state.canScrollBackward)) {
      return 0f
    }
    check(abs(state.remainingScroll) <= 0.5f) {
      "entered drag with non-zero pending scroll: ${state.remainingScroll}"
    }
    state.remainingScroll += distance
    // the next measure pass consumes the pending scroll
    if (abs(state.remainingScroll) > 0.5f) {
      state.remeasurement?.forceRemeasure()
    }
    if (abs(state.remainingScroll) <= 0.5f) {
      return distance
    }
    val consumed = distance - state.remainingScroll
    state.remainingScroll = 0f
    return consumed
  }
}
