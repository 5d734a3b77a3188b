package C0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * Compose's RoundRect under its renamed name, for Java: the four corner radii in packed form
 * (see C0.a_2): e top left, f top right, g bottom right, h bottom left.
 */
class f_2(val rect: RoundRect) {
    @JvmField
    val e: Long = pack(rect.topLeftCornerRadius)

    @JvmField
    val f: Long = pack(rect.topRightCornerRadius)

    @JvmField
    val g: Long = pack(rect.bottomRightCornerRadius)

    @JvmField
    val h: Long = pack(rect.bottomLeftCornerRadius)

    private companion object {
        fun pack(radius: CornerRadius): Long =
            (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
