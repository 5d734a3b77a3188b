@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Layout's materializerOf (the node's modifier content) under a renamed class. */
object a_2 {
    @JvmStatic
    fun l(modifier: Modifier): Any = materializerOf(modifier)
}
