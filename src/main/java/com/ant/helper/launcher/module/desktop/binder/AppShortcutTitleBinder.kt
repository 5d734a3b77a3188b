/*
 * Renders AppShortcutTitle entries as plain text rows in a MultiType list. onCreateViewHolder
 * inflates the title layout and keeps its binding in the ViewHolder, and onBindViewHolder copies
 * the item's title into it. Unlike the shortcut cells, these rows have no click handling.
 */
package com.ant.helper.launcher.module.desktop.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.AppShortcutTitle
import com.ant.helper.launcher.databinding.ItemAppShortcutTitleBinding
import com.drakeet.multitype.ItemViewBinder

class AppShortcutTitleBinder :
    ItemViewBinder<AppShortcutTitle, AppShortcutTitleBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: AppShortcutTitle) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false lets the layout parameters resolve against
        // the list, while RecyclerView attaches the view itself.
        val binding = ItemAppShortcutTitleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root, binding)
    }

    class ViewHolder(
        itemView: View,
        private val binding: ItemAppShortcutTitleBinding
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: AppShortcutTitle) {
            binding.tvShortCutTitle.text = item.title
        }

    }


}
