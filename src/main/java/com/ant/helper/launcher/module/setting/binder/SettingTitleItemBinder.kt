/*
 * Renders SettingItem rows as section titles. It follows the same inflate-then-bindData path as
 * SettingItemBinder, but applies only the title colour, the title text and one icon. It ignores
 * moreText and iconResId1.
 */
package com.ant.helper.launcher.module.setting.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.ant.helper.launcher.databinding.ItemTitleSettingBinding
import com.drakeet.multitype.ItemViewBinder

class SettingTitleItemBinder :
    ItemViewBinder<SettingItem, SettingTitleItemBinder.ViewHolder>() {
    /**
     * No listener is attached, so title rows do not respond to taps here.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SettingItem) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTitleSettingBinding.inflate(inflater, parent, false)
        return ViewHolder(view.root, view)
    }

    class ViewHolder(itemView: View, private val binding: ItemTitleSettingBinding) :
        RecyclerView.ViewHolder(itemView) {

        fun bindData(item: SettingItem) {
            // The colour must parse with Color.parseColor, for example "#000000", or the bind
            // throws.
            binding.tvTitle.setTextColor(Color.parseColor(item.titleTextColor))
            binding.tvTitle.text = itemView.context.getString(item.strResId)
            // Visibility is reset on every bind so a recycled title row never keeps a stale icon.
            binding.ivSettingIcon.visibility = if (item.iconResId == 0) View.GONE else View.VISIBLE
            if (item.iconResId != 0) {
                binding.ivSettingIcon.setImageResource(item.iconResId)
            }
        }

    }
}
