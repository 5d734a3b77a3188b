package app.palette;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colour choices offered in the app's pickers, as "#RRGGBB" strings (Color.parseColor reads
 * them). The lists are shared: callers hand them to adapters and must not change them.
 */
public final class ColorPalettes {

    /** Every card / app background colour offered (the full picker). */
    public static final ArrayList<String> all_colors = new ArrayList<>(Arrays.asList(
            "#355c7d", "#6c5b7b", "#c06c84", "#f67280", "#f8b195",
            "#e53935", "#d81b60", "#8e24aa", "#5e35b1", "#3949ab",
            "#1e88e5", "#039be5", "#00acc1", "#00897b", "#43a047",
            "#7cb342", "#c0ca33", "#fdd835", "#ffb300", "#fb8c00",
            "#f4511e", "#6d4c41", "#757575", "#546e7a", "#000000"));

    /** The same list as {@link #all_colors}. */
    public static final List<String> allColors = all_colors;

    /** Strong colours for contact cards and name labels. */
    public static final ArrayList<String> brand_colors = new ArrayList<>(Arrays.asList(
            "#e53935", "#d81b60", "#8e24aa", "#3949ab", "#1e88e5",
            "#00897b", "#43a047", "#fb8c00", "#6d4c41", "#546e7a"));

    /** Bright colours picked by index for items without a colour of their own. */
    public static final ArrayList<String> vibrantColors = new ArrayList<>(Arrays.asList(
            "#f44336", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5",
            "#2196f3", "#009688", "#4caf50", "#ff9800", "#ff5722"));

    /** Swatches shown in the colour card lists; positions past the end wrap around. */
    public static final ArrayList<String> swatchColors = new ArrayList<>(Arrays.asList(
            "#ef5350", "#ec407a", "#ab47bc", "#7e57c2", "#5c6bc0",
            "#42a5f5", "#26a69a", "#66bb6a", "#ffa726", "#8d6e63"));

    /** Background colours for the dock bar. */
    public static final ArrayList<String> dockBarColors = new ArrayList<>(Arrays.asList(
            "#000000", "#ffffff", "#355c7d", "#263238", "#37474f",
            "#1e88e5", "#00897b", "#43a047", "#fb8c00", "#e53935"));

    private ColorPalettes() {
    }
}
