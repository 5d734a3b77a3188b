package w3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.compose.ComposeSupport

/**
 * Material3 theme values for Java callers, under a renamed class: colours are the
 * packed values of the current colour scheme.
 */
object h_2 {
    /** MaterialTheme.shapes.small. */
    @JvmStatic
    fun A(composer: Composer): Shape = ComposeSupport.composeValue(composer) { MaterialTheme.shapes.small }

    /** colorScheme.surfaceVariant. */
    @JvmStatic
    fun u(composer: Composer): Long = ComposeSupport.composeValue(composer) { MaterialTheme.colorScheme.surfaceVariant.value.toLong() }

    /** colorScheme.primary. */
    @JvmStatic
    fun t(composer: Composer): Long = ComposeSupport.composeValue(composer) { MaterialTheme.colorScheme.primary.value.toLong() }

    /** colorScheme.outline. */
    @JvmStatic
    fun B(composer: Composer): Long = ComposeSupport.composeValue(composer) { MaterialTheme.colorScheme.outline.value.toLong() }

    /** colorScheme.onSurfaceVariant. */
    @JvmStatic
    fun y(composer: Composer): Long = ComposeSupport.composeValue(composer) { MaterialTheme.colorScheme.onSurfaceVariant.value.toLong() }
}
