/*
 * Shows each ContactModel as a list cell with its real name and avatar, and passes taps and long
 * presses to the two callbacks given by the owner. onCreateViewHolder inflates the view binding
 * once per holder. onBindViewHolder then fills the views through bindData and reattaches the
 * listeners, so a recycled holder always reports the item it currently shows.
 */
package com.ant.helper.launcher.module.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.extensions.load
import com.ant.helper.launcher.databinding.ItemContactBinding
import com.ant.helper.launcher.models.ContactModel
import com.drakeet.multitype.ItemViewBinder
import java.io.File

class ContactBinder(
    private val clickCallback: (ContactModel) -> Unit, private val longPressCallback: (View, ContactModel) -> Unit
) : ItemViewBinder<ContactModel, ContactBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ContactModel) {
        holder.bindData(item)
        holder.itemView.setOnClickListener { clickCallback(item) }
        // Returning true consumes the long press, so the plain click callback does not also fire
        // after it.
        holder.itemView.setOnLongClickListener {
            longPressCallback(holder.itemView, item)
            true
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemContactBinding.inflate(inflater)
        return ViewHolder(binding.root, binding)
    }

    class ViewHolder(itemView: View, private val binding: ItemContactBinding) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: ContactModel) {
            binding.tvContactName.text = item.realName
            val avatar = item.avatar
            // The avatar field holds a file path, such as the one ContactDialog stores after
            // copying a picked image. Null or blank falls back to the bundled default image,
            // fitted whole. A real photo is cropped to fill the view.
            if (avatar.isNullOrBlank()) {
                binding.ivContactIcon.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.ivContactIcon.setImageResource(R.mipmap.ic_default_avatar)
            } else {
                binding.ivContactIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivContactIcon.load(File(avatar))
            }
        }
    }
}
