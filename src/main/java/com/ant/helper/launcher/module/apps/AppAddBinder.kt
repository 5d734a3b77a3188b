/*
 * Renders the fixed "add app" tile in a multi-type list. Tapping it calls the owner's no-argument
 * callback, which decides what adding means.
 */
package com.ant.helper.launcher.module.apps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemContactAddBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * 添加应用
 */
class AppAddBinder(
    private val callback: () -> Unit,
) : ItemViewBinder<AppAdd, AppAddBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder, item: AppAdd
    ) {
        holder.itemView.setOnClickListener {
            callback.invoke()

        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ItemContactAddBinding.inflate(inflater)
        // The label never changes, so it is set once when the holder is created rather than on
        // every bind.
        binding.tvContactName.text = "添加应用"
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
