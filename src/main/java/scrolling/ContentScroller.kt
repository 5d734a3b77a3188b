@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scrolling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import geometry.Bounds
import kotlin.math.abs

/**
 * Scrolling container that brings child rectangles into view along one axis ([vertical] or
 * horizontal). [viewportSize] is the packed IntSize of the visible area, 0 before measuring.
 */
class ContentScroller(@JvmField val vertical: Boolean) {

  @JvmField
  var viewportSize: Long = 0L

  /**
   * Packed Offset by which the content must scroll so that [bounds] is visible in a viewport of
   * packed size [containerSize]: 0 when already fully visible or larger than the viewport,
   * otherwise the smaller move that aligns its leading or trailing edge.
   */
  fun relocationDistance(bounds: Bounds, containerSize: Long): Long {
    val size = IntSize(containerSize)
    val rect = bounds.rect
    return if (vertical) {
      Offset(0f, distance(rect.top, rect.bottom, size.height.toFloat())).packedValue
    } else {
      Offset(distance(rect.left, rect.right, size.width.toFloat()), 0f).packedValue
    }
  }

  private fun distance(leading: Float, trailing: Float, containerSize: Float): Float {
    val size = trailing - leading
    return when {
      leading >= 0 && trailing <= containerSize -> 0f
      leading < 0 && trailing > containerSize -> 0f
      size > containerSize -> 0f
      abs(leading) < abs(trailing - containerSize) -> leading
      else -> trailing - containerSize
    }
  }
}
