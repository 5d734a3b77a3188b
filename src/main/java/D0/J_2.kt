package D0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape under a renamed class. */
object J_2 {
    @JvmField
    val a: Shape = RectangleShape
}
