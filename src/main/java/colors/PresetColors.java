package colors;

import java.util.List;

/**
 * Colours offered for the desktop background: transparent, then the desktop colours of the theme
 * presets (ThemeCatalog), as "#RRGGBB" / "#AARRGGBB" text.
 */
public final class PresetColors {
    public static final List<String> backgroundColors = java.util.Arrays.asList(
            "#00000000", "#355C7D", "#203D43", "#17365D", "#17212B", "#493A32", "#203D35", "#352B4B",
            "#153F46", "#4A2832", "#FFFFFF", "#A1DDBD", "#F6C58D", "#AFCADA", "#E5D7B9", "#CCBCE4", "#DDB7BC",
            "#172E40");

    private PresetColors() {
    }
}
