/*
 * Picks one representative color from a bitmap using the AndroidX Palette library, which generates
 * the palette asynchronously, and reports the color through a callback.
 */
package com.ant.helper.launcher.util

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.res.ResourcesCompat
import androidx.palette.graphics.Palette
import com.ant.helper.launcher.R

class PaletteUtil {
    companion object{
        fun getColor(context : Context, bitmap: Bitmap,callback:(Int)->Unit){
            Palette.from(bitmap).generate { palette ->
                val defaultColor = ResourcesCompat.getColor(context.resources, R.color.teal_700, null)
                var color = palette?.getMutedColor(defaultColor)!!
                // Swatches are tried in the order muted, vibrant, light vibrant, light muted, dark
                // vibrant and dark muted, and each falls back to teal_700 when absent. The first
                // color that differs from teal_700 wins; if none does, teal_700 itself is
                // delivered.
                if (color == defaultColor) {
                    color = palette!!.getVibrantColor(defaultColor)
                }
                if (color == defaultColor) {
                    color = palette!!.getLightVibrantColor(defaultColor)
                }
                if (color == defaultColor) {
                    color = palette!!.getLightMutedColor(defaultColor)
                }
                if (color == defaultColor) {
                    color = palette!!.getDarkVibrantColor(defaultColor)
                }
                callback.invoke(if (color == defaultColor) palette!!.getDarkMutedColor(defaultColor) else color)
            }
        }
    }
}
