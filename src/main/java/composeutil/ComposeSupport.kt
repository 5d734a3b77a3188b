@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * Compose helpers used by the lazy list classes.
 */
object ComposeSupport {

  /**
   * Packed [Constraints] with the given minimum width and height; bit 1 of [defaultMask] takes
   * min width 0, bit 2 min height 0, and the maximums stay unbounded.
   */
  fun createConstraints(minWidth: Int, minHeight: Int, defaultMask: Int): Long {
    val width = if ((defaultMask and 1) != 0) 0 else minWidth
    val height = if ((defaultMask and 2) != 0) 0 else minHeight
    return Constraints(minWidth = width, minHeight = height).value
  }

  /**
   * Runs the compiled composable [content] in [composer]; only the 0xe bits of [changed] are passed
   * on. [modifier] (defaulted when bit 2 of [defaults] is set) adds nothing to the bare content.
   */
  fun showContent(content: (Composer, Int) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    content.invoke(composer, changed and 0xe)
  }
}
