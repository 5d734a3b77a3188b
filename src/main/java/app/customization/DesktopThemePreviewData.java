package app.customization;

import java.io.File;
import java.util.List;
import java.util.Objects;

import clock.ClockStyle;

/**
 * Snapshot of the desktop settings a theme preview draws from, built by
 * {@link DesktopStateFactory#buildDesktopState}: the app and dock items, home cards, grid size,
 * dock and title options, the time card (colour, photo, text, clock style, instant), the battery
 * level, the screen size in dp and the page flags.
 */
public final class DesktopThemePreviewData {
    public final List apps;
    public final List dock;
    public final List homeCards;
    /** Grid columns. */
    public final int columns;
    /** Grid rows. */
    public final int rows;
    public final int dockSlots;
    public final boolean dockVisible;
    public final boolean fixedDockBar;
    /** Whether app titles are shown. */
    public final boolean titles;
    public final int appTitleSize;
    public final int appIconSize;
    public final String timeBgColor;
    public final File timePhotoFile;
    public final String timeText;
    public final ClockStyle clockStyle;
    /** The moment the clock shows, in epoch milliseconds. */
    public final long clockInstant;
    /** Battery percent 0..100, or null when unknown. */
    public final Integer battery;
    /** Screen width in dp. */
    public final float screenWidth;
    /** Screen height in dp. */
    public final float screenHeight;
    public final boolean hideAppsPage;
    /** Bumped to force a re-render of an otherwise equal preview. */
    public final int refreshToken;
    public final boolean homePageHidden;
    public final boolean simpfyPage;

    public DesktopThemePreviewData(List apps, List dock, List homeCards, int columns, int rows, int dockSlots,
            boolean dockVisible, boolean fixedDockBar, boolean titles, int appTitleSize, int appIconSize,
            String timeBgColor, File timePhotoFile, String timeText, ClockStyle clockStyle, long clockInstant,
            Integer battery, float screenWidth, float screenHeight, boolean hideAppsPage, int refreshToken,
            boolean homePageHidden, boolean simpfyPage) {
        this.apps = apps;
        this.dock = dock;
        this.homeCards = homeCards;
        this.columns = columns;
        this.rows = rows;
        this.dockSlots = dockSlots;
        this.dockVisible = dockVisible;
        this.fixedDockBar = fixedDockBar;
        this.titles = titles;
        this.appTitleSize = appTitleSize;
        this.appIconSize = appIconSize;
        this.timeBgColor = timeBgColor;
        this.timePhotoFile = timePhotoFile;
        this.timeText = timeText;
        this.clockStyle = clockStyle;
        this.clockInstant = clockInstant;
        this.battery = battery;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.hideAppsPage = hideAppsPage;
        this.refreshToken = refreshToken;
        this.homePageHidden = homePageHidden;
        this.simpfyPage = simpfyPage;
    }

    // Value equality, so Compose keys and remember() treat equal snapshots as unchanged.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesktopThemePreviewData o)) {
            return false;
        }
        return columns == o.columns && rows == o.rows && dockSlots == o.dockSlots && dockVisible == o.dockVisible
                && fixedDockBar == o.fixedDockBar && titles == o.titles && appTitleSize == o.appTitleSize
                && appIconSize == o.appIconSize && clockInstant == o.clockInstant
                && Float.compare(screenWidth, o.screenWidth) == 0 && Float.compare(screenHeight, o.screenHeight) == 0
                && hideAppsPage == o.hideAppsPage && refreshToken == o.refreshToken
                && homePageHidden == o.homePageHidden && simpfyPage == o.simpfyPage
                && Objects.equals(apps, o.apps) && Objects.equals(dock, o.dock) && Objects.equals(homeCards, o.homeCards)
                && Objects.equals(timeBgColor, o.timeBgColor) && Objects.equals(timePhotoFile, o.timePhotoFile)
                && Objects.equals(timeText, o.timeText) && clockStyle == o.clockStyle && Objects.equals(battery, o.battery);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apps, dock, homeCards, columns, rows, dockSlots, dockVisible, fixedDockBar, titles,
                appTitleSize, appIconSize, timeBgColor, timePhotoFile, timeText, clockStyle, clockInstant, battery,
                screenWidth, screenHeight, hideAppsPage, refreshToken, homePageHidden, simpfyPage);
    }
}
