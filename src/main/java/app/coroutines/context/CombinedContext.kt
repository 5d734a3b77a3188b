/*
 * Implements a coroutine context as a chain: each node holds one element plus the rest of the
 * context in left, and size and containsAll treat the innermost left as one element. get searches
 * from the outermost node inwards, fold visits the innermost element first, and minusKey rebuilds
 * only the part of the chain that changes.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // Once left is no longer a CombinedContext, it is the end of the chain, so its own get
            // gives the answer or null.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Folding left first means that for a node B on top of A, operation sees A and then B.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left keeps this same instance, and when only this node's element
            // remains it is returned bare.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        super<CoroutineContext>.plus(context)

    // 链上元素个数：末端的 left 本身也是一个元素
    private fun size(): Int {
        var cur: CombinedContext = this
        // Starts at 2 for this node's element plus its left; a node C over a node B over A gives
        // 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur: CombinedContext = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) return contains(next as Element)
            cur = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other || other !is CombinedContext) return this === other || false
        // Equal sizes plus every element found in the other chain means both hold the same
        // elements, whatever their order.
        if (other.size() != size() || !other.containsAll(this)) return false
        return true
    }

    /**
     * Summing hashes is independent of order, which matches the order-insensitive equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
