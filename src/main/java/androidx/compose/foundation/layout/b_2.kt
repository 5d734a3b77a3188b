package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose layout modifiers for Java callers (PaddingKt under a renamed class; the real functions
 * take Dp value classes, so their JVM names are mangled).
 */
object b_2 {
    /** [modifier].padding(all = [all].dp). */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** [modifier].height([height].dp). */
    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width([width].dp). */
    @JvmStatic
    fun w(width: Float): Modifier = Modifier.width(width.dp)

    /** [modifier].fillMaxWidth(). */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** [modifier].size([size].dp). */
    @JvmStatic
    fun r(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** [modifier].padding(start = [start].dp); the top, end and bottom the mask leaves out are 0. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp)

    /** [modifier].padding(horizontal = [horizontal].dp, vertical = [vertical].dp). */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.widthIn(min = [min].dp). */
    @JvmStatic
    fun x(min: Float): Modifier = Modifier.widthIn(min = min.dp)
}
