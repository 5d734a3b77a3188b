/*
 * Adjusts a grid item's height so items in the last desktop row absorb leftover page height, using
 * the row and column layout and item height stored in AppSettings.
 */
package app.launcher.workspace;

import C2.x_2;

import android.content.Context;

import androidx.recyclerview.widget.A0_2;

import app.data.AppSettings;
import app.desktop.DesktopThemeSettings;

import com.ant.helper.launcher.module.desktop.model.DesktopModel;

/**
 * Computes item heights for the desktop grid.
 */
public abstract class DesktopPositions {

    /**
     * Returns the item height; items in the last row also get part of the leftover page height.
     */
    public static int computeIndex(final Context context, final int position, final int itemHeightPx) {
        // A negative position, or a context for which u2.b_2.x is false, keeps the given height.
        if (position < 0 || !u2.b_2.x(context)) return itemHeightPx;
        AppSettings appPrefs = new AppSettings(context);
        DesktopModel.Companion desktop = DesktopModel.Companion;
        int rows = desktop.getRowByKey(appPrefs.getAppRowColumn());
        int columns = desktop.getColumnByKey(appPrefs.getAppRowColumn());
        // Row of the position: with 5 columns and 4 rows, position 17 is row 3, the last, and gets
        // extra height, while position 12 is row 2 and returns unchanged.
        int selected = position / columns;
        int lastRow = rows - 1;
        if (selected != lastRow) return itemHeightPx;

        DesktopThemeSettings desktopTheme = DesktopThemeSettings.INSTANCE;
        // appItemHeight is multiplied by the display density before x_2.B; page_height reads as 0
        // when never stored.
        int desktopHeightPx = x_2.B(appPrefs.getAppItemHeight() * appPrefs.context.getResources().getDisplayMetrics().density);
        int pageHeightPx = appPrefs.prefs.getInt("page_height", 0);
        int overlayTopPadding = A0_2.u(pageHeightPx - desktopHeightPx * lastRow - rows * itemHeightPx, 0, lastRow);
        return itemHeightPx + overlayTopPadding;
    }
}
