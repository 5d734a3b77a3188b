/*
 * Shows each VipType as a row in a MultiType list and passes taps on a row to the callback given
 * to the constructor. onCreateViewHolder inflates the row and keeps its binding in the holder.
 * onBindViewHolder fills in the name, the price and a background chosen only from the item's
 * isSelected flag. To move the highlight, the caller must change that flag and rebind the rows.
 */
package com.ant.helper.launcher.module.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.R
import com.ant.helper.launcher.databinding.ItemVipTypeBinding
import com.ant.helper.launcher.module.vip.model.VipType
import com.drakeet.multitype.ItemViewBinder

class VipTypeBinder(private val clickCallback: (VipType) -> Unit) : ItemViewBinder<VipType, VipTypeBinder.ViewHolder>() {
    /** The tap callback, for ItemClickListener kind 17. */
    @JvmField
    val onItemClick: (VipType) -> Unit = clickCallback

    class ViewHolder(itemView: View, private val binding: ItemVipTypeBinding) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: VipType) {
            binding.tvVipName.text = item.vipName
            binding.tvVipPrice.text = "¥${item.vipPrice}"
            binding.rlVipBg.setBackgroundResource(if (item.isSelected) R.drawable.sel_vip_type_focus else R.drawable.sel_vip_type)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: VipType) {
        holder.bindData(item)
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than the one it first held.
        holder.itemView.setOnClickListener { clickCallback(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemVipTypeBinding = ItemVipTypeBinding.inflate(inflater, parent, false);
        val view: View = binding.root
        val holder = ViewHolder(view, binding)
        return holder;
    }
}
