package H0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector.Builder under its renamed name, called from Java: sizes in dp, the tint
 * colour as a packed colour value, and mask telling which trailing arguments take their defaults
 * (32: tint colour, 64: tint blend mode, 128: auto-mirror).
 */
class f_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0) BlendMode.SrcIn else BlendModeOf(tintBlendMode),
        autoMirror = if (mask and 128 != 0) false else autoMirror
    )

    /** Builds the vector from the paths added so far. */
    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds one path of the given nodes, filled with fill's colour. */
        @JvmStatic
        fun a(builder: f_2, pathData: List<PathNode>, fill: D0.Q_2) {
            builder.builder.addPath(pathData = pathData, fill = fill.brush)
        }

        private fun BlendModeOf(value: Int): BlendMode =
            listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
                BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
                BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
                BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
                BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion,
                BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity)
                .getOrElse(value) { BlendMode.SrcIn }
    }
}
