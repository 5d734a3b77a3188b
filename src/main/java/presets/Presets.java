package presets;

import app.palette.ColorPalettes;

import java.util.List;

/**
 * Preset choices offered by option pickers. The list is shared: callers hand it to adapters and
 * must not change it.
 */
public final class Presets {
    /**
     * The colours offered for the global floating button ("global_btn_color"), as "#RRGGBB"
     * strings: the app's full colour picker list.
     */
    public static final List<String> TEXT_OPTIONS = ColorPalettes.allColors;

    private Presets() {
    }
}
