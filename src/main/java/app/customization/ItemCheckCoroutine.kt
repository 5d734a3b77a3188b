/*
 * Scrolls the list to the item at index without animation, unless that item is already visible.
 */
package app.customization

import app.layout.support.LazyScrollState

class ItemCheckCoroutine(
    private val state: LazyScrollState,
    private val index: Int
) {
    suspend fun check() {
        if (state.layoutInfo.visibleItems.any { it.index == index }) return
        state.scrollToItem(index)
    }
}
