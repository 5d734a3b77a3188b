package D0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's SolidColor under its renamed name, made from Java with a packed colour value; brush
 * is the real SolidColor.
 */
class Q_2(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}
