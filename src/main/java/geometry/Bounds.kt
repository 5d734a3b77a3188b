@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * A Compose [Rect] for Java callers, which cannot call its value-class (packed Offset) methods.
 */
class Bounds(@JvmField val rect: Rect) {

  /** This rectangle moved by the packed offset [offset]. */
  fun translate(offset: Long): Bounds = Bounds(rect.translate(Offset(offset)))
}
