package screen

import android.content.Context

/**
 * True when the window height is compact (below 480 dp, e.g. a phone in landscape): the desktop
 * then drops the extra bottom spacing under its pages.
 */
fun isCompactLayout(context: Context): Boolean {
    return context.resources.configuration.screenHeightDp < 480
}
