@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import androidx.compose.ui.geometry.Size

/** Packs Compose geometry values for Java drawing code. */
object SwitchComposable {
    /** Size(width, height), packed. */
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long = Size(width, height).packedValue
}
