@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bringintoview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import geometry.Bounds

/**
 * Parent that answers bring-into-view requests of its children: [responder] does the scrolling,
 * [coordinates] are this node's own layout coordinates once it is placed.
 */
class ResponderNode(@JvmField val responder: Any) {

  @JvmField
  var coordinates: LayoutCoordinates? = null

  companion object {

    /**
     * The child's rectangle ([boundsProvider], or the child's whole size when it gives null) in
     * [node]'s coordinates; null when either side is not attached.
     */
    @JvmStatic
    fun localRectOf(node: ResponderNode, child: LayoutCoordinates, boundsProvider: kotlin.jvm.functions.Function0<*>): Bounds? {
      val parent = node.coordinates ?: return null
      if (!parent.isAttached || !child.isAttached) return null
      val rect = (boundsProvider.invoke() as Rect?) ?: child.size.toSize().toRect()
      return Bounds(rect.translate(parent.localPositionOf(child, Offset.Zero)))
    }
  }
}
