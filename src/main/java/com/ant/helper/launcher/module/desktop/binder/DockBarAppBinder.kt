/*
 * Renders AppLauncher entries as dock bar icons in a MultiType list. onCreateViewHolder inflates
 * the dock item layout and keeps its binding in the ViewHolder. onBindViewHolder first sets the
 * icon through bindData, then wires both tap and long press to one callback. That callback
 * receives the item, the cell's view, and a flag that is false for a tap and true for a long
 * press.
 */
package com.ant.helper.launcher.module.desktop.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemDockBarAppBinding
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.util.AppUtil
import com.ant.helper.launcher.util.DisplayScreenHelper
import com.drakeet.multitype.ItemViewBinder

class DockBarAppBinder(private val callback: (appLauncher: AppLauncher, v: View, isLongClick: Boolean) -> Unit) :
    ItemViewBinder<AppLauncher, DockBarAppBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The layout is inflated with no parent, so the cell takes default layout parameters from
        // RecyclerView when it is attached.
        val binding = ItemDockBarAppBinding.inflate(inflater)
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AppLauncher) {
        holder.bindData(item)
        holder.itemView.setOnClickListener { callback.invoke(item, holder.itemView, false) }
        holder.itemView.setOnLongClickListener {
            callback.invoke(item, holder.itemView, true)
            // Returning true consumes the long press, so the tap listener does not also fire for
            // the same gesture.
            true
        }
    }

    class ViewHolder(itemView: View, private val binding: ItemDockBarAppBinding) :
        RecyclerView.ViewHolder(itemView) {

        private var itemWidth: Int = 0

        private fun calcItemWidth() : Int {
            val screenWidth = DisplayScreenHelper.getScreenWidth() / 4
            return screenWidth
        }

        fun bindData(item: AppLauncher) {
            // When the model has no preloaded drawable, the icon is looked up by package name
            // through AppUtil on each bind. Otherwise the stored drawable is shown as it is.
            if (item.drawable == null) {
                binding.ivDockBarApp.setImageDrawable(
                    AppUtil.getAppIcon(
                        itemView.context,
                        item.packageName
                    )
                )
            } else {
                binding.ivDockBarApp.setImageDrawable(item.drawable)
            }
        }
    }
}
