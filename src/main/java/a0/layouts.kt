@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compose.ComposeSupport

/*
 * Compose foundation-layout entry points for Java callers, under the renamed classes the compiled
 * code names; each hands on to the real function.
 */

/** Column's measure policy. */
object w_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ComposeSupport.composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** Row's measure policy. */
object a0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        ComposeSupport.composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** Box: its remembered measure policy (c) and the content-less Box(modifier) (a). */
object r_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ComposeSupport.composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        Box(modifier)
    }
}

/** Arrangements: Top (c) and spacedBy in dp (g). */
object k_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** RowScope.weight on an empty modifier. */
object b0_2 {
    @JvmStatic
    fun a(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight) }
}

/** ColumnScope.weight(1f) on an empty modifier. */
object x_2 {
    @JvmStatic
    fun a(): Modifier = with(ColumnScopeInstance) { Modifier.weight(1f) }
}
