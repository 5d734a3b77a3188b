package ui

import android.content.Context

/**
 * True when the system font scale is enlarged above the default (1.0), as set in the system's
 * display or accessibility settings.
 */
fun isLargeFontScale(context: Context): Boolean =
    context.resources.configuration.fontScale > 1.0f
