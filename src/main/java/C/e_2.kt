@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import app.compose.ComposeSupport

/**
 * Compose's inline layout steps as the compiled Java code calls them (R8 outlines under a renamed
 * class): what Layout / Row / Column / Box emit between starting a node and closing its groups.
 */
object e_2 {
    /** Stores the composite key hash in the slot table and on the node. */
    @JvmStatic
    fun x(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** Runs the node's materialised modifier content, then opens the content group [key]. */
    @JvmStatic
    fun y(changed: Int, content: Any, updater: Composer, composer: Composer, key: Int) {
        z(content, updater, changed)
        composer.startReplaceableGroup(key)
    }

    /** Runs the node's materialised modifier content. */
    @JvmStatic
    @JvmOverloads
    fun z(content: Any, composer: Composer, changed: Int = 0) {
        val updater: Any = SkippableUpdater<ComposeUiNode>(composer)
        // A composable lambda object is a Function2 first, so Kotlin's function-arity cast would
        // refuse it as a three-argument function; it is called through its own interface.
        if (content is ComposableLambda) {
            content.invoke(updater, composer, changed)
        } else {
            (content as (Any?, Composer, Int) -> Any?).invoke(updater, composer, changed)
        }
    }

    /** Closes four groups in a row; true closes a node. */
    @JvmStatic
    fun C(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** colorResource([id]) read inside the replaceable group [key]. */
    @JvmStatic
    fun n(composer: Composer, key: Int, id: Int, inner: Composer, @Suppress("UNUSED_PARAMETER") node: Boolean): Long {
        composer.startReplaceableGroup(key)
        val color = ComposeSupport.composeValue(inner) { colorResource(id) }.value.toLong()
        composer.endReplaceableGroup()
        return color
    }

    private fun end(composer: Composer, node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
