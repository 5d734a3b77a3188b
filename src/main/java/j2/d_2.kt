package j2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/** Small helpers the code calls under this name: a set from an array, and the dock-size icon. */
object d_2 {
    /** The elements as a read-only set (setOf). */
    @JvmStatic
    fun c0(elements: Array<out Any?>): Set<Any?> = setOf(*elements)

    /**
     * Icon of a dock holding [count] apps: [count] rounded squares in one row with 3 dp gaps, in
     * the current content colour at 80 % opacity.
     */
    @JvmStatic
    @Composable
    fun f(count: Int) {
        val color = LocalContentColor.current.copy(alpha = 0.8f)
        Canvas(modifier = Modifier.size(width = 32.dp, height = 16.dp)) {
            val gap = 3.dp.toPx()
            val side = (size.width - (count - 1) * gap) / count
            val corner = minOf(4.dp.toPx(), side / 3)
            for (i in 0 until count) {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(i * (side + gap), (size.height - side) / 2),
                    size = Size(side, side),
                    cornerRadius = CornerRadius(corner, corner),
                )
            }
        }
    }
}
