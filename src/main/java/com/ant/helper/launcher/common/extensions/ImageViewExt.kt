package com.ant.helper.launcher.common.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Loads the image file into this view through Glide. */
fun ImageView.load(file: File) {
    Glide.with(this).load(file).into(this)
}

/** Loads the image at this address (a URL or a file path) into this view through Glide. */
fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}
