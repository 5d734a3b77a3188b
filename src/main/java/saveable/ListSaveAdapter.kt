package saveable

import androidx.compose.runtime.saveable.SaverScope
import app.layout.support.LazyScrollState

/**
 * Save half of [LazyScrollState.Saver]: the first visible item index and its scroll offset.
 */
class ListSaveAdapter : (SaverScope, LazyScrollState) -> List<Int> {
  override fun invoke(scope: SaverScope, state: LazyScrollState): List<Int> =
    listOf(state.firstVisibleItemIndex, state.scrollPosition.scrollOffsetState.intValue)
}
