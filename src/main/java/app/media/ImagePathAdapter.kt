/*
 * Shows one image per file path in a RecyclerView. Each item view is inflated from ui_image_full
 * and cast to ImageView, and binding loads the file at that position through Glide as a drawable
 * into that view.
 */
package app.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ant.helper.launcher.R
import com.bumptech.glide.Glide
import java.io.File

/**
 * 按文件路径用 Glide 把图片加载进 ImageView 的适配器。
 */
class ImagePathAdapter(private val paths: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MediaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ui_image_full, parent, false) as ImageView)
    override fun getItemCount(): Int = paths.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Glide.with(itemView) ties the load to that view, and into() on a recycled view replaces
        // its earlier request.
        Glide.with(holder.itemView).asDrawable().load(File(paths[position])).into(holder.itemView as ImageView)
    }
}
