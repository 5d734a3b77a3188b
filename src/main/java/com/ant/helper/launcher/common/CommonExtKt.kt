/*
 * View helpers: load an image from a URL with Glide, optionally handing the loaded drawable to a
 * callback; decode a Base64 or data-URI string into a bitmap; and switch fake bold text.
 */
package com.ant.helper.launcher.common

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.show(url: String) {
    // A blank URL is skipped, so the view keeps its current image.
    if (url.isBlank()) return
    Glide.with(context).load(url).into(this)
}

fun ImageView.showBas464(content: String?) {
    if (content == null || content.isBlank()) return
    // For a data URI such as "data:image/png;base64,AAAA", only the text between the first and
    // second comma is decoded; flag 0 is Base64.DEFAULT.
    val bytes: ByteArray = if (content.contains(",")) {
        Base64.decode(content.split(",")[1], 0)
    } else {
        Base64.decode(content, 0)
    }
    setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}

fun TextView.bold(isBold: Boolean) {
    // Fake bold thickens the strokes through the Paint, so the view is invalidated to redraw.
    paint.isFakeBoldText = isBold
    invalidate()
}

fun ImageView.show(url: String, callback: (Drawable) -> Unit) {
    Glide.with(this.context)
        .load(url)
        .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                resource?.let {
                    callback.invoke(it)
                }
                // Returning false lets Glide still place the drawable into the view after the
                // callback runs.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // On failure the callback is not called, and false leaves error handling to Glide.
                return false
            }
        })
        .into(this)
}
