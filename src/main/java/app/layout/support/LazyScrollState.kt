/*
 * Holds the scroll position of a lazy list and turns scroll requests and measure results into
 * observable state. Scrolling runs through a ScrollableState delegate fed by a delta callback, and
 * scroll() first waits until the first layout has happened. Each measure pass reports back through
 * updateLayoutInfo, which moves the stored index and offset, subtracts the consumed scroll and
 * publishes the layout info and the can-scroll flags. It also drops a prefetch that no longer sits
 * next to the visible items. scrollToItem writes the position directly and then forces a remeasure
 * so the list catches up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.layout.support

import animation.ItemAnimationState
import callbacks.DeltaCallback
import composeutil.ComposeSupport
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import androidx.compose.ui.layout.Remeasurement as RemeasureTarget
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as LazyPrefetchController
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier as LazyRemeasureHelper
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle as PrefetchRequest
import androidx.compose.foundation.MutatePriority as ScrollPriority
import runtime.SnapshotPolicy
import saveable.ListSaveAdapter
import androidx.compose.runtime.saveable.Saver as StateSaver
import androidx.compose.foundation.gestures.ScrollScope as ScrollGestureScope
import androidx.compose.foundation.gestures.ScrollableState as ScrollableController
import androidx.compose.foundation.gestures.ScrollableState as ScrollableDelegate
import snapshot.StateFactories
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.Density as ScreenDensityImpl

class LazyScrollState(
  firstVisibleItemIndex: Int,
  firstVisibleItemScrollOffset: Int
) : ScrollableController {

  // Backing state for the first visible item index and offset
  @JvmField
  val scrollPosition =
    ScrollPosition(
      firstVisibleItemIndex,
      firstVisibleItemScrollOffset
    )

  val animateScrollScope = ScrollAnimationScope(this)

  val layoutInfoState = StateFactories.createMutableState(EmptyLayoutInfo, SnapshotPolicy)

  val interactionSource = InteractionTracker()

  // remaining scroll delta, reduced by the scroll consumed in each measure pass
  var remainingScroll = 0f

  /**
   * Placeholder density of 1 with font scale 1, kept until a real value is assigned.
   */
  internal var density: ScreenDensity = ScreenDensityImpl(1f, 1f)

  /**
   * Every raw delta, scroll block and the in-progress flag of this state are routed through this
   * delegate.
   */
  val scrollableDelegate = ScrollableDelegate(DeltaCallback(9, this))

  internal var prefetchingEnabled = true

  // index of the item that was prefetched, -1 when there is none
  var pendingScrollToIndex = -1

  /**
   * Handle of the pending prefetch, cancelled and cleared together with pendingScrollToIndex in
   * updateLayoutInfo.
   */
  var pendingScrollJob: PrefetchRequest? = null

  var reverseLayout = false

  var remeasurement: RemeasureTarget? = null

  val remeasurementModifier = RemeasureModifier(this)

  val remeasureHelper = LazyRemeasureHelper()

  val boundsInfo = LayoutBoundsInfo()

  val itemAnimation = ItemAnimationState(2, 0)

  internal var premeasureConstraints: Long = ComposeSupport.createConstraints(0, 0, 15)

  val pinnedItems = PinnedItemList()

  /**
   * Written only in updateLayoutInfo and read through canScrollForward; the backward state below
   * works the same way.
   */
  private val canScrollForwardState = StateFactories.createMutableState(false, SnapshotPolicy)

  private val canScrollBackwardState = StateFactories.createMutableState(false, SnapshotPolicy)

  val prefetchController = LazyPrefetchController()

  val firstVisibleItemIndex: Int
    get() = scrollPosition.indexState.intValue

  val layoutInfo: CardActionType
    get() = layoutInfoState.value as CardActionType

  override val canScrollBackward: Boolean
    get() = canScrollBackwardState.value as Boolean

  override val isScrollInProgress: Boolean
    get() = scrollableDelegate.isScrollInProgress

  override val canScrollForward: Boolean
    get() = canScrollForwardState.value as Boolean

  override fun dispatchRawDelta(delta: Float): Float {
    return scrollableDelegate.dispatchRawDelta(delta)
  }

  override suspend fun scroll(
    priority: ScrollPriority,
    block: suspend ScrollGestureScope.() -> Unit
  ) {
    // scrolling waits until the first layout has happened
    remeasureHelper.waitForFirstLayout()
    scrollableDelegate.scroll(priority, block)
  }

  /**
   * The offset is reset to 0 so the item lands at the start. Without a remeasurement the new
   * position waits for the next measure pass.
   */
  suspend fun scrollToItem(index: Int) {
    scroll(ScrollPriority.Default) {
      scrollPosition.update(newIndex = index, newScrollOffset = 0)
      remeasurement?.forceRemeasure()
    }
  }

  /**
   * Brings the item at index to the start: animated when it is laid out now, otherwise a jump
   * as in [scrollToItem].
   */
  suspend fun animateScrollToItem(index: Int) {
    // The item's offset is the distance to scroll; an item visible at offset 120 yields
    // animateScrollBy(120f).
    val item = layoutInfo.visibleItems.firstOrNull { it.index == index }
    if (item != null) animateScrollBy(item.offset.toFloat()) else scrollToItem(index)
  }

  /**
   * Called with each measure result, and the only place the published layout info and can-scroll
   * flags change.
   */
  fun updateLayoutInfo(layoutInfo: LazyLayoutInfo) {
    val newStart = layoutInfo.firstVisibleItem
    scrollPosition.lastKnownFirstItemKey = newStart?.key

    val scrollOffset = layoutInfo.firstVisibleOffset
    scrollPosition.apply {
      // An empty first pass keeps the constructor's index and offset. Once items appear, or once
      // initialized, every later pass overwrites them, falling back to index 0 when no item is
      // visible.
      if (isInitialized || layoutInfo.totalItemCount > 0) {
        isInitialized = true
        // A negative offset throws IllegalStateException before any state is changed.
        check(scrollOffset >= 0f) { "scrollOffset should be non-negative ($scrollOffset)" }
        update(
          newIndex = newStart?.index ?: 0,
          newScrollOffset = scrollOffset
        )
      }
    }
    remainingScroll -= layoutInfo.consumedScroll
    layoutInfoState.value = layoutInfo
    canScrollForwardState.value = layoutInfo.canScrollForward
    // Backward scrolling is possible unless the list sits exactly at index 0 with offset 0. For
    // example, index 0 with offset 5 gives true.
    canScrollBackwardState.value = (newStart != null && newStart.index != 0) || scrollOffset != 0
    if (pendingScrollToIndex != -1 &&
      layoutInfo.visibleItems.isNotEmpty()
    ) {
      // The index adjacent to the visible items on the prefetch side: first visible 10 unreversed
      // gives 9. A pending index of 9 is kept, while 12 is cancelled.
      val expectedDistance =
        if (reverseLayout) {
          (layoutInfo.visibleItems.last() as MeasuredItemInfo).index + 1
        } else {
          (layoutInfo.visibleItems.first() as MeasuredItemInfo).index - 1
        }

      // the prefetched item is no longer the one next to the visible items
      val targetDistance = pendingScrollToIndex - expectedDistance
      if (targetDistance != 0) {
        pendingScrollToIndex = -1
        pendingScrollJob?.cancel()
        pendingScrollJob = null
      }
    }
  }

  companion object {
    val Saver = StateSaver(ListSaveAdapter(), SavedStateRestorer)
  }
}
