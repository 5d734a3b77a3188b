@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/** Compose text-unit helpers for Java callers (TextUnitKt under a renamed class). */
object k_2 {
    /** [value].sp as its packed Long, the form Java callers pass on to Text. */
    @JvmStatic
    fun H(value: Int): Long = value.sp.packedValue

    /** Whether the packed TextUnit is TextUnit.Unspecified. */
    @JvmStatic
    fun L(packed: Long): Boolean = TextUnit(packed).isUnspecified

    /** Updater.set: writes [value] to the node through [setter] when it differs from the last one. */
    @JvmStatic
    fun <T> d0(composer: Composer, value: T, setter: Any) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(T) -> Unit)
    }
}
