@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.coroutines

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text for Java callers: the real Text has value-class parameters, so its JVM name is
 * mangled. Here the color and text units are their packed Long values, and font style / text
 * align are passed as plain objects; everything is handed on to Text unchanged.
 */
object O0_2 {
    @JvmStatic
    @Composable
    fun b(
        text: String,
        modifier: Modifier? = null,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = TextUnit.Unspecified.packedValue,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = TextUnit.Unspecified.packedValue,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = TextUnit.Unspecified.packedValue,
        overflow: Int = TextOverflow.Clip.value,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = TextUnit(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = TextUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign as TextAlign?,
            lineHeight = TextUnit(lineHeight),
            overflow = TextOverflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout ?: {},
            style = style ?: LocalTextStyle.current,
        )
    }
}
