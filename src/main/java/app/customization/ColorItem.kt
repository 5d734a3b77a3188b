package app.customization

import androidx.compose.ui.graphics.ImageBitmap

/**
 * One dock slot shown on the customization screen: its label, the app icon or contact avatar
 * (either may be null), and whether it is a placeholder that asks the user to pick something.
 */
data class ColorItem(
    val label: String?,
    val icon: ImageBitmap?,
    val avatar: String?,
    val placeholder: Boolean,
)
