@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Compose helpers for merged lambdas whose bodies run with an explicit Composer.
 */
object ComposeSupport {
    /**
     * Runs content in composer's composition: a composable lambda compiles to a
     * (Composer, Int) -> Unit function, called here with changed = 0.
     */
    @JvmStatic
    fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The value content computes in composer's composition: a composable lambda with a result
     * compiles to a (Composer, Int) -> T function, called here with changed = 0.
     */
    @JvmStatic
    fun <T> composeValue(composer: Composer, content: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> T).invoke(composer, 0)
    }

    /** Fails as Compose does when a node is emitted without a UI applier. */
    @JvmStatic
    fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
}

/** The colour of resource id, read in the current composition (colorResource). */
@Composable
fun groupedColorResource(id: Int): Color = colorResource(id)
