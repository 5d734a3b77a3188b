@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package packing

import androidx.compose.ui.geometry.Offset

/**
 * Packs x and y into a Compose Offset's packed Long, for Java callers.
 */
object OffsetPacking {

  @JvmStatic
  fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}
