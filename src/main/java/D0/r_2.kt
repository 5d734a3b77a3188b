package D0

import androidx.compose.ui.graphics.Color

/**
 * Compose colour constants under their renamed name, as packed colour values for Java:
 * b is Color.Black, c is Color.White, f is Color.Transparent, g is Color.Unspecified.
 */
object r_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()
}
