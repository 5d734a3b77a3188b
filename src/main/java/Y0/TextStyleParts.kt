@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Compose's TextStyle, SpanStyle and ParagraphStyle under their renamed names, with their parts
// as fields Java can read; value builds the real Compose style. Packed values: TextUnit and Color
// as Long.

/** TextStyle: a is the span style, b the paragraph style; c is TextStyle.Default. */
class w_2(@JvmField val a: r_2, @JvmField val b: m_2, private val platformStyle: PlatformTextStyle?) {
    val value: TextStyle get() = TextStyle(a.value, b.value, platformStyle)

    companion object {
        @JvmField
        val c: Any = TextStyle.Default
    }
}

/** SpanStyle with its fifteen parts in constructor order. */
class r_2(
    @JvmField val a_4: j1.n_2,
    @JvmField val b: Long,
    @JvmField val c: d1.l_2?,
    @JvmField val d: d1.j_2?,
    @JvmField val e: d1.k_2?,
    @JvmField val f: d1.e_2?,
    @JvmField val g: String?,
    @JvmField val h: Long,
    @JvmField val i: j1.a_2?,
    @JvmField val j: j1.o_2?,
    @JvmField val k: f1.d_2?,
    @JvmField val l: Long,
    @JvmField val m: j1.j_2?,
    @JvmField val n: D0.N_2?,
    @JvmField val o: F0.i_2?
) {
    val value: SpanStyle
        get() = SpanStyle(
            textForegroundStyle = a_4.value,
            fontSize = TextUnit(b),
            fontWeight = c?.value,
            fontStyle = d?.value,
            fontSynthesis = e?.value,
            fontFamily = f?.value,
            fontFeatureSettings = g,
            letterSpacing = TextUnit(h),
            baselineShift = i?.value,
            textGeometricTransform = j?.value,
            localeList = k?.value,
            background = Color(l.toULong()),
            textDecoration = m?.value,
            shadow = n?.value,
            platformStyle = null,
            drawStyle = o?.value
        )
}

/** ParagraphStyle: h text align, b direction, c line height, d indent, i line break, j hyphens, g motion. */
class m_2(
    textAlign: j1.i_2,
    @JvmField val b: j1.k_2?,
    @JvmField val c: Long,
    @JvmField val d: j1.p_2?,
    private val platformStyle: PlatformParagraphStyle?,
    lineBreak: j1.h_2,
    hyphens: j1.d_2,
    @JvmField val g: j1.q_2?
) {
    @JvmField
    val h: Int = textAlign.a

    @JvmField
    val i: Int = lineBreak.a

    @JvmField
    val j: Int = hyphens.a

    val value: ParagraphStyle
        get() = ParagraphStyle(
            textAlign = j1.i_2(h).value,
            textDirection = b?.value ?: TextDirection.Unspecified,
            lineHeight = TextUnit(c),
            textIndent = d?.value,
            platformStyle = platformStyle,
            lineHeightStyle = null,
            lineBreak = j1.h_2(i).value,
            hyphens = j1.d_2(j).value,
            textMotion = g?.value
        )
}

/**
 * SpanStyle defaults: a font size (14 sp), b letter spacing (0 sp), c background (transparent),
 * d colour (black); e is a class-load marker.
 */
object s_2 {
    @JvmField
    val a: Long = 14.sp.packedValue

    @JvmField
    val b: Long = 0.sp.packedValue

    @JvmField
    val c: Long = Color.Transparent.value.toLong()

    @JvmField
    val d: Long = Color.Black.value.toLong()

    @JvmField
    val e: Int = 0
}

/** ParagraphStyle defaults: a line height (unspecified); b is a class-load marker. */
object n_2 {
    @JvmField
    val a: Long = TextUnit.Unspecified.packedValue

    @JvmField
    val b: Int = 0
}
