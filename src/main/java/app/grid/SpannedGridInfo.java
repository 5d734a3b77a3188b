/*
 * Holds a SpannedGridLayoutManager and an Orientation, and reports the manager's width (vertical)
 * or height (horizontal) minus the padding on those two sides.
 */
package app.grid;

import android.graphics.Rect;

import com.ant.app.common.widget.spannedgridlayoutmanager.SpannedGridLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SpannedGridInfo {
    public final SpannedGridLayoutManager layoutManager;
    public final Orientation orientation;
    public final LinkedHashMap spanCache;

    public SpannedGridInfo(SpannedGridLayoutManager layoutManager, Orientation orientation) {
        u2.b_2.j(layoutManager, "layoutManager");
        u2.b_2.j(orientation, "orientation");
        this.layoutManager = layoutManager;
        this.orientation = orientation;
        this.spanCache = new LinkedHashMap<>();
        new LinkedHashMap<>();
        new ArrayList<>().add(new Rect(0, 0, Integer.MAX_VALUE, 0));
    }

/**
 * Example: vertical, width 1080 with 24 px left and right padding gives 1032; a horizontal grid
 * uses height and top and bottom padding instead.
 */
public final int getAvailableSize() {
        return this.orientation == Orientation.VERTICAL ? (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft()) - this.layoutManager.getPaddingRight() : (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
    }
}
