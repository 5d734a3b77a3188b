package colors;

import app.desktop.DesktopThemePreset;
import app.desktop.ThemeCatalog;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours offered for the desktop background: transparent, then the desktop colours of the theme
 * presets (ThemeCatalog) that are not seamless, as "#RRGGBB" / "#AARRGGBB" text.
 */
public final class PresetColors {
    public static final List<String> backgroundColors = new ArrayList<>();

    static {
        backgroundColors.add("#00000000");
        for (DesktopThemePreset preset : ThemeCatalog.themes) {
            if (!preset.seamless) {
                backgroundColors.add(preset.appearance.desktop);
            }
        }
    }

    private PresetColors() {
    }
}
