package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Packed Compose Color helpers for Java callers (Color's JVM methods are mangled). */
object ColorValues {
    /** White, the toggle thumb's colour. */
    @JvmField
    val BASE_COLOR: Long = Color.White.value.toLong()

    /** color with its alpha replaced by alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Colour between start (fraction 0) and end (fraction 1). */
    @JvmStatic
    fun lerp(start: Long, end: Long, fraction: Float): Long = lerp(Color(start.toULong()), Color(end.toULong()), fraction).value.toLong()
}
