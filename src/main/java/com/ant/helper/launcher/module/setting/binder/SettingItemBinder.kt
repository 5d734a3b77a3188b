/*
 * Turns SettingItem rows into tappable settings entries. onCreateViewHolder inflates the row
 * layout. onBindViewHolder fills it through bindData and attaches a click listener that passes the
 * item and its position to the constructor callback.
 */
package com.ant.helper.launcher.module.setting.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.ant.helper.launcher.databinding.ItemSettingBinding
import com.drakeet.multitype.ItemViewBinder

class SettingItemBinder(private val callback: (SettingItem, Int) -> Unit) :
    ItemViewBinder<SettingItem, SettingItemBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: SettingItem) {
        holder.bindData(item)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays current
            // after earlier rows move. It can be NO_POSITION if the row is being removed.
            callback(item, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemSettingBinding.inflate(inflater, parent, false)
        return ViewHolder(view.root, view)
    }

    class ViewHolder(itemView: View, private val binding: ItemSettingBinding) :
        RecyclerView.ViewHolder(itemView) {

        fun bindData(item: SettingItem) {
            // parseColor throws on a malformed string, so the colour needs a form like "#000000".
            // strResId must name a real string, because the default 0 makes getString throw.
            binding.tvTitle.setTextColor(Color.parseColor(item.titleTextColor))
            binding.tvTitle.text = itemView.context.getString(item.strResId)
            binding.tvMoreText.text = item.moreText
            // Visibility is set both ways because recycled holders keep the previous row's state.
            // An id of 0 hides the view and skips setImageResource.
            binding.ivSettingIcon.visibility = if (item.iconResId == 0) View.GONE else View.VISIBLE
            if (item.iconResId != 0) {
                binding.ivSettingIcon.setImageResource(item.iconResId)
            }
            binding.ivSettingIcon1.visibility =
                if (item.iconResId1 == 0) View.GONE else View.VISIBLE
            if (item.iconResId1 != 0) {
                binding.ivSettingIcon1.setImageResource(item.iconResId1)
            }
        }

    }
}
