@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Reads the parts of a packed Compose [Offset] for Java callers.
 */
object Offsets {

  @JvmStatic
  fun getX(offset: Long): Float = Offset(offset).x

  @JvmStatic
  fun getY(offset: Long): Float = Offset(offset).y
}
