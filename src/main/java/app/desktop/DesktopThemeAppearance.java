/*
 * Describes a desktop theme's look as an immutable value: string choices for desktop, dock, time
 * background and wallpaper, plus numeric corner, spacing, alpha and mode settings. The short
 * constructor fills defaults from a bit mask and delegates to the full one, which stores each
 * argument as given. equals and hashCode cover all eleven fields, and toString lists them in the
 * same order.
 */
package app.desktop;

import app.callback.DebugLog;
import app.strings.StringBuilderUtils;
import u2.b_2;

public final class DesktopThemeAppearance {
    public final String desktop;
    public final int appBackgroundMode;
    public final int corner;
    public final String dock;
    public final int dockAlpha;
    public final String timeBackground;
    public final String wallpaper;
    public final int homeCorner;
    public final int spacing;
    public final int homeSpacing;
    public final int dockCorner;

    // Each bit set in defaultsMask replaces the matching argument with its default
    public DesktopThemeAppearance(String desktop, int appBackgroundMode, int corner, String dock, int dockAlpha, String timeBackground, String wallpaper, int spacing, int homeSpacing, int defaultsMask) {
        // Bits 128 and 1024 have no matching argument: homeCorner and dockCorner become 15 when
        // the bit is set and 0 when it is clear. Bits below 64 are never read. Example: mask 1920
        // (128+256+512+1024) keeps wallpaper and gives homeCorner 15, spacing 10, homeSpacing 6
        // and dockCorner 15. The defaults 10, 6 and 15 match the fallbacks DesktopThemeSettings
        // uses when no preset is found.
        this(desktop, appBackgroundMode, corner, dock, dockAlpha, timeBackground, (defaultsMask & 64) != 0 ? "" : wallpaper, (defaultsMask & 128) != 0 ? 15 : 0, (defaultsMask & 256) != 0 ? 10 : spacing, (defaultsMask & 512) != 0 ? 6 : homeSpacing, (defaultsMask & 1024) != 0 ? 15 : 0);
    }

    public DesktopThemeAppearance(String desktop, int appBackgroundMode, int corner, String dock, int dockAlpha, String timeBackground, String wallpaper, int homeCorner, int spacing, int homeSpacing, int dockCorner) {
        // wallpaper is the only argument passed to b_2.j before the fields are set.
        b_2.j(wallpaper, "wallpaper");
        this.desktop = desktop;
        this.appBackgroundMode = appBackgroundMode;
        this.corner = corner;
        this.dock = dock;
        this.dockAlpha = dockAlpha;
        this.timeBackground = timeBackground;
        this.wallpaper = wallpaper;
        this.homeCorner = homeCorner;
        this.spacing = spacing;
        this.homeSpacing = homeSpacing;
        this.dockCorner = dockCorner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DesktopThemeAppearance)) {
            return false;
        }
        DesktopThemeAppearance other = (DesktopThemeAppearance)o;
        // String fields are compared through b_2.a, and the int fields with !=.
        if (!b_2.a(desktop, other.desktop)) {
            return false;
        }
        if (appBackgroundMode != other.appBackgroundMode) {
            return false;
        }
        if (corner != other.corner) {
            return false;
        }
        if (!b_2.a(dock, other.dock)) {
            return false;
        }
        if (dockAlpha != other.dockAlpha) {
            return false;
        }
        if (!b_2.a(timeBackground, other.timeBackground)) {
            return false;
        }
        if (!b_2.a(wallpaper, other.wallpaper)) {
            return false;
        }
        if (homeCorner != other.homeCorner) {
            return false;
        }
        if (spacing != other.spacing) {
            return false;
        }
        if (homeSpacing != other.homeSpacing) {
            return false;
        }
        return dockCorner == other.dockCorner;
    }

    @Override
    public final int hashCode() {
        // desktop.hashCode() is called directly, so hashing needs desktop to be non-null, while
        // dock, timeBackground and wallpaper go through hashCombineNullable.
        int result = desktop.hashCode();
        // Only this first step multiplies result by 31 before the call; later steps pass result
        // straight through.
        result = DebugLog.hashCombine(appBackgroundMode, result * 31, 31);
        result = DebugLog.hashCombine(corner, result, 31);
        result = DebugLog.hashCombineNullable(dock, result, 31);
        result = DebugLog.hashCombine(dockAlpha, result, 31);
        result = DebugLog.hashCombineNullable(timeBackground, result, 31);
        result = DebugLog.hashCombineNullable(wallpaper, result, 31);
        result = DebugLog.hashCombine(homeCorner, result, 31);
        result = DebugLog.hashCombine(spacing, result, 31);
        result = DebugLog.hashCombine(homeSpacing, result, 31);
        return Integer.hashCode(dockCorner) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("DesktopThemeAppearance(desktop=").append(desktop).append(", appBackgroundMode=")
                .append(appBackgroundMode).append(", corner=").append(corner).append(", dock=").append(dock).append(", dockAlpha=").append(dockAlpha)
                .append(", timeBackground=").append(timeBackground).append(", wallpaper=").append(wallpaper).append(", homeCorner=")
                .append(homeCorner).append(", spacing=").append(spacing).append(", homeSpacing=").append(homeSpacing).append(", dockCorner="), dockCorner,
                ")");
    }
}
