package D0

import androidx.compose.ui.graphics.Color

/**
 * Compose colour constants under their renamed name, as packed colour values for Java:
 * b is Color.Black, g is Color.Unspecified.
 */
object r_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()
}
