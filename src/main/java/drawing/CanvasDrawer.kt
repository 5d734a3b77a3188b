@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb

/**
 * DrawScope calls for Java canvas lambdas (their JVM names are mangled): size, dp to px, and
 * drawRoundRect / drawCircle with a default mask (a set bit takes that parameter's default), a
 * stroke of a width, the ARGB int of a colour and the sum of two offsets.
 */
object CanvasDrawer {
    /** The drawing area's size, packed. */
    @JvmStatic
    fun getSize(scope: DrawScope): Long = scope.size.packedValue

    /** dp in pixels at the scope's density. */
    @JvmStatic
    fun dpToPx(scope: DrawScope, dp: Float): Float = dp * scope.density

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bits 2, 4, 16 = default topLeft, size, style. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRoundRect(Color(color.toULong()), origin, area, CornerRadius(cornerRadius), if (mask and 16 != 0 || style == null) Fill else style)
    }

    /** drawCircle(color, radius, center, style); mask bits 4, 16 = default center, style. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        val c = if (mask and 4 != 0) scope.center else Offset(center)
        scope.drawCircle(Color(color.toULong()), radius, c, style = if (mask and 16 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
