/*
 * Supplies the list cell for the contact-add icon: each ContactAdd item gets a view that, when
 * tapped, hands the supplied callback a new empty ContactModel for the caller to fill in.
 */
package com.ant.helper.launcher.module.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemContactAddBinding
import com.ant.helper.launcher.models.ContactModel
import com.drakeet.multitype.ItemViewBinder

class ContactAddBinder(private val callback: (ContactModel) -> Unit) : ItemViewBinder<ContactAdd, ContactAddBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ContactAdd) {
        holder.itemView.setOnClickListener {
            // The binder keeps no data of its own; a ContactModel made with the no-argument
            // constructor is created on every tap, so repeated taps never share an object.
            callback(ContactModel())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemContactAddBinding.inflate(inflater)
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
