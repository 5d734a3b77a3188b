@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import androidx.compose.ui.node.ComposeUiNode

/**
 * ComposeUiNode's node factory and setters (ComposeUiNode.Companion) under a renamed class; typed
 * Any here because ComposeUiNode is internal to Compose.
 */
object l_2 {
    @JvmField
    val b: Any = ComposeUiNode.Constructor

    @JvmField
    val e: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val f: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val i: Any = ComposeUiNode.SetCompositeKeyHash
}
