@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

// Compose text-style values under their renamed names, in a form Java can hold and build; each
// hands on the real Compose value (value).

/** TextForegroundStyle. */
open class n_2 internal constructor(internal val value: TextForegroundStyle) {
    override fun equals(other: Any?): Boolean = other is n_2 && other.value == value
    override fun hashCode(): Int = value.hashCode()
}

/** TextForegroundStyle of one colour (packed colour value). */
class c_2(color: Long) : n_2(TextForegroundStyle.from(Color(color.toULong())))

/** TextForegroundStyle.Unspecified; a is the instance. */
class l_2 private constructor() : n_2(TextForegroundStyle.Unspecified) {
    companion object {
        @JvmField
        val a = l_2()
    }
}

/** BaselineShift; a is the shift multiplier. */
class a_2(@JvmField val a: Float) {
    val value: BaselineShift get() = BaselineShift(a)
}

/** TextGeometricTransform; c is None. */
class o_2(val value: TextGeometricTransform) {
    companion object {
        @JvmField
        val c = o_2(TextGeometricTransform.None)
    }
}

/** TextDecoration; b is None. */
class j_2(val value: TextDecoration) {
    companion object {
        @JvmField
        val b = j_2(TextDecoration.None)
    }
}

/** TextAlign by its int value. */
class i_2(val a: Int) {
    val value: TextAlign get() = TextAlign(a)
}

/** TextDirection by its int value; a(x, y) compares two values. */
class k_2(@JvmField val a: Int) {
    val value: TextDirection get() = TextDirection(a)

    companion object {
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = first == second
    }
}

/** TextIndent; c is None. */
class p_2(val value: TextIndent) {
    companion object {
        @JvmField
        val c = p_2(TextIndent.None)
    }
}

/** LineBreak by its int value. */
class h_2(val a: Int) {
    val value: LineBreak get() = LineBreak(a)
}

/** Hyphens by its int value. */
class d_2(val a: Int) {
    val value: Hyphens get() = Hyphens(a)
}

/** TextMotion; c is Static. */
class q_2(val value: TextMotion) {
    companion object {
        @JvmField
        val c = q_2(TextMotion.Static)
    }
}
