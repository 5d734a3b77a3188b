/*
 * Walks an IdentityArraySet by reading its values array from index 0 up to size, casting each slot
 * to T.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.collection

import androidx.compose.runtime.collection.IdentityArraySet

class IdentitySetIterator<T : Any>(val set: IdentityArraySet<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean = index < set.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): T = set.values[index++] as T
}
