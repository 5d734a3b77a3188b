@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Packed Compose Size / Offset values for Java callers (their JVM accessors are mangled). */
object Sizes {
    /** Width of a packed Size. */
    @JvmStatic
    fun width(size: Long): Float = Size(size).width

    /** Height of a packed Size. */
    @JvmStatic
    fun height(size: Long): Float = Size(size).height

    /** Offset(x, y), packed. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
