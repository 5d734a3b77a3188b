/*
 * Shows one app per row in a selection list. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills in the title and icon. It shows the check mark from whichever AppLauncher
 * flag matches the binder's type and passes a tapped row's item to the callback.
 */
package com.ant.helper.launcher.module.setting.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemSelectAppBinding
import com.ant.helper.launcher.models.AppLauncher
import com.drakeet.multitype.ItemViewBinder

/**
 * These type codes choose which flag drives the check mark, dockBar for 1 and desk for 2;
 * SelectAppDialog uses the same codes to pick its toggle action.
 */
const val TYPE_DOCK_BAR = 1
const val TYPE_DESK_TOP = 2
class AppSelectBinder(
    private val type: Int,
    private val callback: (AppLauncher) -> Unit
) : ItemViewBinder<AppLauncher,
        AppSelectBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: AppLauncher) {
        holder.bindData(type, item)
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener {
            callback.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = ItemSelectAppBinding.inflate(inflater, parent, false)
        return ViewHolder(view.root, view)
    }

    class ViewHolder(
        itemView: View,
        private val binding: ItemSelectAppBinding
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindData(type: Int, item: AppLauncher) {
            binding.tvAppName.text = item.title
            binding.ivAppIcon.setImageDrawable(item.drawable)
            // For a type other than these two, the check mark's visibility is left as it was.
            when (type) {
                TYPE_DOCK_BAR -> {
                    // INVISIBLE keeps the icon's space, so a row's layout does not shift when its
                    // check mark is hidden.
                    binding.ivStateSelected.visibility = if (item.dockBar) View.VISIBLE else View.INVISIBLE
                }

                TYPE_DESK_TOP -> {
                    binding.ivStateSelected.visibility = if (item.desk) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
