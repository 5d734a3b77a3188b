package app.customization

import app.layout.support.LazyScrollState
import app.state.ResultSink

class SelectedStyleCoroutine(
    private val state: LazyScrollState,
    private val selectedName: ResultSink<String?>
) {
    suspend fun select() {
        // An unknown or null name falls back to the first thumbnail.
        val index = ThemeThumbnails.items.indexOfFirst { it.first == selectedName.getValue() }.takeIf { it >= 0 } ?: 0
        val visible = state.getLayoutInfo().getVisibleItems().firstOrNull { it.index == index }
        // Scrolling is skipped only when the item lies fully inside the viewport. A clipped item
        // is scrolled into view.
        if (visible != null && visible.offset >= state.getLayoutInfo().getViewportStartOffset() &&
            visible.offset + visible.size <= state.getLayoutInfo().getViewportEndOffset()
        ) return
        state.animateScrollToItem(index)
    }
}
