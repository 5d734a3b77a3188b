/*
 * Binds each contact row of the SOS-helper picker, showing avatar, name with email, and a tinted
 * background for contacts already marked as helpers. A tap hands the contact to the constructor
 * callback, except when it would add a helper that has no email.
 */
package com.ant.helper.launcher.module.setting.sos

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.extensions.load
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.databinding.ItemSosHelperSelectBinding
import com.ant.helper.launcher.models.ContactModel
import com.drakeet.multitype.ItemViewBinder

/**
 * 选择sos通知人
 */
class SosHelperSelectBinder(
    private val callback: (callback: ContactModel) -> Unit
) : ItemViewBinder<ContactModel, SosHelperSelectBinder.ViewHolder>() {

    val TAG = "SosHelperSelectBinder"

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = ItemSosHelperSelectBinding.inflate(inflater, parent, false)
        return ViewHolder(item.root, item)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContactModel) {
        holder.initView(item)
        holder.itemView.setOnClickListener {
            // Only adding a helper needs an email; removing one does not, so sosHelper=false with
            // a blank or null email shows a toast, while sosHelper=true always reaches the
            // callback.
            if (!item.sosHelper && item.email.isNullOrBlank()) {
                holder.itemView.context.toast(R.string.contact_email_empty)
            } else {
                callback.invoke(item)
            }
        }
    }

    class ViewHolder(itemView: View, val binding: ItemSosHelperSelectBinding) :
        RecyclerView.ViewHolder(itemView) {
        fun initView(item: ContactModel) {
            // A null avatar is passed on as an empty string.
            binding.ivAppLogo.load(item.avatar ?: "")
            binding.tvAppName.text = "${item.realName} (${item.email})"
            // parseColor reads #AARRGGBB, so helpers get a translucent red row and others opaque
            // white.
            binding.llHelper.setBackgroundColor(Color.parseColor(if (item.sosHelper) "#4DFF0000" else "#ffffff"))
        }
    }

}
