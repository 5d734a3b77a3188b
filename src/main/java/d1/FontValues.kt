@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// Compose font values under their renamed names, in a form Java can hold and build; each hands
// on the real Compose value (value).

/** FontWeight; x is Normal. */
class l_2(val value: FontWeight) {
    companion object {
        @JvmField
        val x = l_2(FontWeight.Normal)
    }
}

/** FontStyle by its int value a. */
class j_2(@JvmField val a: Int) {
    val value: FontStyle get() = FontStyle(a)
}

/** FontSynthesis by its int value a. */
class k_2(@JvmField val a: Int) {
    val value: FontSynthesis get() = FontSynthesis(a)
}

/** FontFamily; a is Default. */
class e_2(val value: FontFamily) {
    companion object {
        @JvmField
        val a = e_2(FontFamily.Default)
    }
}
