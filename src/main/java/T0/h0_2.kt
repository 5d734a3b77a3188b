package T0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifier.testTag under a renamed class. */
object h0_2 {
    @JvmStatic
    fun x(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
