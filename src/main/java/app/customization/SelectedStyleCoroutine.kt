/*
 * Animates the list to the theme whose presetId matches the selection, or to the first theme when
 * none matches.
 */
package app.customization

import app.layout.support.LazyScrollState
import androidx.compose.runtime.State
import app.desktop.ThemeCatalog

class SelectedStyleCoroutine(
    private val state: LazyScrollState,
    private val selectedName: State<String?>
) {
    suspend fun select() {
        val index = ThemeCatalog.themes.indexOfFirst { it.presetId == selectedName.value }.takeIf { it >= 0 } ?: 0
        val visible = state.layoutInfo.visibleItems.firstOrNull { it.index == index }
        // The scroll is skipped only when the item lies fully inside the viewport; a partly
        // visible item still gets scrolled into place.
        if (visible != null && visible.offset >= state.layoutInfo.viewportStartOffset &&
            visible.offset + visible.size <= state.layoutInfo.viewportEndOffset
        ) return
        state.animateScrollToItem(index)
    }
}
