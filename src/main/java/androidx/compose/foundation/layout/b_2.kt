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
}
