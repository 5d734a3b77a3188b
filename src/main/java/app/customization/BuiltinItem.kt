package app.customization

/**
 * What the customization screen previews: the desktop preview data, the stored apps and the
 * six dock slots.
 */
data class BuiltinItem(
    val preview: DesktopThemePreviewData,
    val wallpapers: List<*>,
    val colorItems: List<ColorItem>,
)
