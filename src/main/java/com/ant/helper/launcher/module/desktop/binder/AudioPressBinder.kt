/*
 * Shows the dock bar's record button, which is an AudioPress marker with no data, and reports long
 * presses on it to the callback. Nothing from the item is drawn, and the ViewHolder only keeps the
 * inflated binding.
 */
package com.ant.helper.launcher.module.desktop.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemDockBarAudioBinding
import com.drakeet.multitype.ItemViewBinder

class AudioPressBinder(private val callback: (AudioPress) -> Unit) :
    ItemViewBinder<AudioPress, AudioPressBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemDockBarAudioBinding.inflate(inflater)
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AudioPress) {
        // Only a long press is wired here. Returning true marks the press as handled, so the view
        // treats it as consumed.
        holder.itemView.setOnLongClickListener {
            callback.invoke(item)
            true
        }
    }


    class ViewHolder(itemView: View, private val binding: ItemDockBarAudioBinding) :
        RecyclerView.ViewHolder(itemView) {

    }
}
