package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes: CircleShape (a) and RoundedCornerShape in dp (a(int)), under a renamed class. */
object f_2 {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
