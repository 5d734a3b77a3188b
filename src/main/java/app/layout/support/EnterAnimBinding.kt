@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout.support

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.Composable

/**
 * Item provider of a lazy list: item count, keys and content types come from [intervalContent];
 * keys near the first visible item are looked up through [keyIndexMap].
 */
internal class EnterAnimBinding(
  val state: LazyScrollState,
  val intervalContent: LazyListIntervalContent,
  val itemScope: LazyItemScopeImpl,
  val keyIndexMap: NearestRangeKeyIndexMap
) : LazyLayoutItemProvider {

  override val itemCount: Int
    get() = intervalContent.itemCount

  @Composable
  override fun Item(index: Int, key: Any) {
    intervalContent.withInterval(index) { localIndex: Int, interval: LazyListInterval ->
      interval.item.invoke(itemScope, localIndex)
    }
  }

  override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

  override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

  override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
