/*
 * Reads desktop layout sizes from SharedPreferences. Each getter looks up the selected preset
 * through desktop_theme_id and uses that preset's appearance value as the default when the key has
 * no stored value. It falls back to a fixed number when no preset is found, then passes the result
 * with one of the static range objects to A0_2.v.
 */
package app.desktop;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.A0_2;

import H7.g_2;

import java.util.List;

import u2.b_2;

public final class DesktopThemeSettings {
    public static final DesktopThemeSettings INSTANCE = new DesktopThemeSettings();
    /**
     * spacingRange serves both item spacing and home card spacing.
     */
    public static final g_2 spacingRange = new g_2(0, 30, 1);
    public static final g_2 alphaRange = new g_2(0, 100, 1);
    public static final g_2 cornerRange = new g_2(0, 50, 1);
    public static final g_2 bottomBarCornerRange = new g_2(0, 50, 1);

    public static int getAppItemSpacing(SharedPreferences prefs) {
        b_2.j(prefs, "prefs");
        DesktopThemePreset preset = getDesktopThemePreset(prefs);
        DesktopThemeAppearance appearance = preset != null ? preset.appearance : null;
        int spacing = appearance != null ? appearance.spacing : 10;
        // Example: with no stored app_item_spacing and no preset, the default is 10. A stored
        // value always wins over any default.
        return A0_2.v(prefs.getInt("app_item_spacing", spacing), spacingRange);
    }

    public static DesktopThemePreset getDesktopThemePreset(SharedPreferences preferences) {
        List themes = ThemeCatalog.themes;
        // A missing id passes null to findTheme; callers treat a null preset as no theme.
        return ThemeCatalog.findTheme(preferences.getString("desktop_theme_id", null));
    }

    public static int getBottomBarCorner(SharedPreferences prefs) {
        b_2.j(prefs, "prefs");
        DesktopThemePreset preset = getDesktopThemePreset(prefs);
        DesktopThemeAppearance appearance = preset != null ? preset.appearance : null;
        // The 15 fallback matches the mask constructor's default dockCorner.
        return A0_2.v(prefs.getInt("bottom_bar_corner", appearance != null ? appearance.dockCorner : 15), bottomBarCornerRange);
    }

    public static int getHomeCardCorner(SharedPreferences prefs) {
        b_2.j(prefs, "prefs");
        DesktopThemePreset preset = getDesktopThemePreset(prefs);
        DesktopThemeAppearance appearance = preset != null ? preset.appearance : null;
        return A0_2.v(prefs.getInt("home_card_corner", appearance != null ? appearance.homeCorner : 15), cornerRange);
    }

    public static int getHomeCardSpacing(SharedPreferences prefs) {
        b_2.j(prefs, "prefs");
        DesktopThemePreset preset = getDesktopThemePreset(prefs);
        DesktopThemeAppearance appearance = preset != null ? preset.appearance : null;
        int spacing = appearance != null ? appearance.homeSpacing : 6;
        return A0_2.v(prefs.getInt("home_card_spacing", spacing), spacingRange);
    }
}
