/*
 * Drag-to-reorder rules for a RecyclerView: spacer items cannot be dragged, and moves onto or from
 * TimeModel or spacer items are refused. An accepted move edits the adapter's list in place,
 * notifies the adapter, then reports both positions to onItemMoved; swiping is disabled.
 */
package app.home.adapter2

import adapter.AppAdapter
import app.home.spacer.SpacerItem
import com.ant.helper.launcher.module.home.model.TimeModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class TimeItemMoveCallback(
    val adapter: AppAdapter,
    val onItemMoved: (Int, Int) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A position with no item, such as -1, yields null and so still gets drag flags.
        val item = adapter.items.elementAtOrNull(viewHolder.bindingAdapterPosition)
        return if (item is SpacerItem) {
            0
        } else {
            ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        fromViewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = fromViewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // The cast needs adapter.items to be an ArrayList at runtime, since the move mutates it.
        val items = adapter.items as ArrayList<Any>

        // 时间项与占位项不参与移动
        if (items[fromPosition] is TimeModel || items[toPosition] is TimeModel ||
            items[fromPosition] is SpacerItem || items[toPosition] is SpacerItem) {
            return false
        }

        // 执行移动
        val temp = items.removeAt(fromPosition)
        // Moving 1 to 3 turns [a,b,c,d] into [a,c,d,b].
        items.add(toPosition, temp)
        adapter.notifyItemMoved(fromPosition, toPosition)

        // 通知排序变更
        onItemMoved(fromPosition, toPosition)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
