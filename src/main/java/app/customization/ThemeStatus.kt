package app.customization

import app.desktop.DesktopThemePreset

/**
 * Theme state shown by the customization screen: the current preset (null when none is saved),
 * whether the stored values differ from it, and whether earlier values can be restored.
 */
data class ThemeStatus(
    val preset: DesktopThemePreset?,
    val customized: Boolean,
    val hasPrevious: Boolean,
)
