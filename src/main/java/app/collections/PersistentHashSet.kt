/*
 * Exposes the keys of a PersistentHashMap as an immutable set. size and contains read the map
 * directly. Iteration is handed to LinkedPersistentSetIterator together with first and the map, so
 * the order of elements is decided by that iterator starting from first.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

/**
 * 元素存放在 map 中、从 first 开始链式迭代的不可变集合。
 */
internal class LinkedPersistentSet(
    private val first: Any?,
    private val second: Any?,
    private val map: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), ImmutableSet<Any?> {

    override fun iterator(): Iterator<Any?> {
        return LinkedPersistentSetIterator(this@LinkedPersistentSet.first, this@LinkedPersistentSet.map)
    }

    override val size: Int get() = this@LinkedPersistentSet.map.size

    override fun contains(element: Any?): Boolean = this@LinkedPersistentSet.map.containsKey(element)

    public companion object {
        // With an empty map, EMPTY reports size 0 and contains returns false for every element.
        val EMPTY: LinkedPersistentSet = LinkedPersistentSet(EmptyMarker.Instance, EmptyMarker.Instance, PersistentHashMap.emptyOf())
    }
}
