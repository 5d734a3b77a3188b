package com.ant.helper.launcher.util

import android.graphics.Color

class ColorsUtil {
    companion object {
        val colors = arrayOf(
            "#3498db", // Blue
            "#2ecc71", // Green
            "#f39c12", // Orange
            "#e91e63", // Pink
            "#9c27b0", // Purple
            "#ff9800", // Orange
            "#ff5722", // Red
            "#cddc39", // Lime
            "#795548", // Brown
            "#00bcd4", // Cyan
            "#4caf50", // Green
            "#ffc107", // Orange
            "#8bc34a", // Green
            "#03a9f4", // Light Blue
            "#9e9e9e", // Grey
            "#673ab7", // Deep Purple
            "#009688" // Teal
        )

        /**
         * Indexes from colors.size up to twice that wrap around once, so 17 maps to 0. Negative
         * indexes and larger ones throw.
         */
        fun getColor(index: Int): Int {
            val color = if (index in 0 until colors.size) {
                colors[index]
            } else {
                colors[index - colors.size]
            }
            return Color.parseColor(color)
        }
    }
}
