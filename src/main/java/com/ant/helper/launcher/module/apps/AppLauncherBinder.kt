/*
 * Binds each AppLauncher to a tile showing its title, an icon and a background colour chosen by
 * list position. Taps and long presses go to the two callbacks given by the owner. The long press
 * also passes the tile view, so a menu can be anchored to it.
 */
package com.ant.helper.launcher.module.apps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.databinding.ItemLaunchAppBinding
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.util.AppUtil
import com.ant.helper.launcher.util.ColorsUtil
import com.drakeet.multitype.ItemViewBinder

class AppLauncherBinder(
    private val callback: (app: AppLauncher) -> Unit,
    private val longPressCallback: (itemView: View, app: AppLauncher) -> Unit,
) : ItemViewBinder<AppLauncher, AppLauncherBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder, item: AppLauncher
    ) {
        holder.bindData(index = holder.absoluteAdapterPosition, item = item)
        // Listeners are reset on every bind, so a recycled holder reports the item it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener { callback(item) }
        holder.itemView.setOnLongClickListener {
            longPressCallback(holder.itemView, item)
            true
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ItemLaunchAppBinding.inflate(inflater)
        return ViewHolder(binding.root, binding)
    }

    class ViewHolder(itemView: View, private val binding: ItemLaunchAppBinding) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(index: Int, item: AppLauncher) {
            binding.tvAppName.text = item.title
            // An icon carried on the item wins; otherwise it is looked up by package name.
            val appIcon = if (item.drawable == null) {
                AppUtil.getAppIcon(itemView.context, item.packageName)
            } else {
                item.drawable
            }
            // If neither source gives an icon, the ImageView is cleared so a recycled holder does
            // not keep showing its previous icon.
            binding.ivAppIcon.setImageDrawable(appIcon)
            // The colour depends on position, so the same app can get a different colour after the
            // list is reordered.
            binding.cardApp.setCardBackgroundColor(ColorsUtil.getColor(index))
        }
    }
}
