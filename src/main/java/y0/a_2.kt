package y0

import androidx.compose.ui.Alignment

/** Alignments (Alignment.Companion) under a renamed class. */
object a_2 {
    @JvmField
    val A: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val C: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val x: Alignment = Alignment.Center
}
