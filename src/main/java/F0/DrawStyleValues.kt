package F0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Compose's DrawStyle under its renamed name; value is the real style. */
class i_2(val value: DrawStyle)

/** Compose's Fill under its renamed name: a is the fill draw style. */
object k_2 {
    @JvmField
    val a = i_2(Fill)
}
