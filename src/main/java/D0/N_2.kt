package D0

import androidx.compose.ui.graphics.Shadow

/** Compose's Shadow under its renamed name; value is the real shadow, d is None. */
class N_2(val value: Shadow) {
    companion object {
        @JvmField
        val d = N_2(Shadow.None)
    }
}
