@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout.support

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier

/** Beyond-bounds info of a lazy list: Compose's LazyLayoutBeyondBoundsInfo. */
internal typealias LayoutBoundsInfo = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo

/** One measured item of a lazy list: its index, key, main-axis offset and size. */
interface MeasuredItemInfo {
  val index: Int
  val key: Any
  val offset: Int
  val size: Int
}

/** Layout info of a lazy list as readers see it: visible items and the viewport bounds. */
interface CardActionType {
  val visibleItems: List<MeasuredItemInfo>
  val viewportStartOffset: Int
  val viewportEndOffset: Int
}

/** Result of one measure pass of a lazy list, applied by [LazyScrollState.updateLayoutInfo]. */
class LazyLayoutInfo(
  val firstVisibleItem: MeasuredItemInfo?,
  val firstVisibleOffset: Int,
  val canScrollForward: Boolean,
  val consumedScroll: Float,
  val totalItemCount: Int,
  override val visibleItems: List<MeasuredItemInfo>,
  override val viewportStartOffset: Int,
  override val viewportEndOffset: Int
) : CardActionType

/** Layout info before the first measure pass: no items. */
val EmptyLayoutInfo = LazyLayoutInfo(null, 0, false, 0f, 0, emptyList(), 0, 0)

/** First visible item index and scroll offset, kept in snapshot state. */
class ScrollPosition(initialIndex: Int, initialScrollOffset: Int) {
  val indexState = mutableIntStateOf(initialIndex)
  val scrollOffsetState = mutableIntStateOf(initialScrollOffset)
  // true once a layout with items was applied
  var isInitialized = false
  // key of the first visible item of the last layout
  var lastKnownFirstItemKey: Any? = null
  // indexes around the first visible item whose keys are kept for key lookups
  @JvmField
  val nearestRangeState = mutableStateOf(nearestRangeOf(initialIndex))

  fun update(newIndex: Int, newScrollOffset: Int) {
    require(newIndex >= 0f) { "Index should be non-negative ($newIndex)" }
    if (newIndex != indexState.intValue) {
      indexState.intValue = newIndex
      val range = nearestRangeOf(newIndex)
      if (range != nearestRangeState.value) nearestRangeState.value = range
    }
    if (newScrollOffset != scrollOffsetState.intValue) scrollOffsetState.intValue = newScrollOffset
  }
}

/**
 * Window of indexes around [index]: the 30-item slot holding it, widened by 100 on each side
 * (Compose's nearest-range sizes for lazy lists).
 */
private fun nearestRangeOf(index: Int): IntRange {
  val slotStart = index / 30 * 30
  return maxOf(slotStart - 100, 0) until slotStart + 30 + 100
}

/** Animated-scroll scope bound to a [LazyScrollState]. */
class ScrollAnimationScope(val state: LazyScrollState)

/** Modifier that hands the layout's [Remeasurement] to the scroll state. */
class RemeasureModifier(val state: LazyScrollState) : RemeasurementModifier {
  override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
    state.remeasurement = remeasurement
  }
}

/** Restore half of [LazyScrollState.Saver]: index and offset back into a new state. */
object SavedStateRestorer : (List<Int>) -> LazyScrollState {
  override fun invoke(saved: List<Int>): LazyScrollState = LazyScrollState(saved[0], saved[1])
}
