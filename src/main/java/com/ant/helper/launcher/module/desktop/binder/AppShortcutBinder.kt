/*
 * Renders AppShortcut entries as cells in a MultiType list. onCreateViewHolder inflates the item
 * layout into a ViewHolder that keeps its binding. onBindViewHolder fills in the icon and title,
 * then sends taps anywhere on the cell to the callback given at construction.
 */
package com.ant.helper.launcher.module.desktop.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemAppShortcutBinding
import com.drakeet.multitype.ItemViewBinder

class AppShortcutBinder(private val callback: (AppShortcut) -> Unit) :
    ItemViewBinder<AppShortcut, AppShortcutBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: AppShortcut) {
        holder.bindData(item)
        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now rather than one it showed earlier.
        holder.itemView.setOnClickListener { callback(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAppShortcutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root, binding)
    }

    class ViewHolder(
        itemView: View,
        private val binding: ItemAppShortcutBinding
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: AppShortcut) {
            binding.ivShortCut.setImageResource(item.drawableResId)
            binding.tvShortCutTitle.text = item.title
        }

    }


}
