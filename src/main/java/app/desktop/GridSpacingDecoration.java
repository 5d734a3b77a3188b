/*
 * Adds spacing around the cells of a RecyclerView laid out by GridLayoutManager. Horizontal
 * offsets split one spacing value across each row by span position, and a bottom offset separates
 * rows. includeEdge only affects the bottom offset.
 */
package app.desktop;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import u2.b_2;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        b_2.j(outRect, "outRect");
        b_2.j(view, "view");
        b_2.j(parent, "parent");
        b_2.j(state, "state");
        // Clearing first means every early return leaves zero offsets.
        outRect.setEmpty();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
        if (manager == null || childAdapterPosition == -1 || spacing == 0) {
            return;
        }
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(childAdapterPosition, spanCount);
        int spanSize = lookup.getSpanSize(childAdapterPosition);
        int spacing = this.spacing;
        // Example: with spanCount 3, spacing 12 and single-span cells, left/right come out as 0/8,
        // 4/4 and 8/0. Each gap between neighbours is then 12 and the outer edges stay 0. Integer
        // division truncates uneven splits.
        int left = spanIndex * spacing / spanCount;
        int right = spacing - (spanIndex + spanSize) * spacing / spanCount;
        outRect.left = left;
        outRect.right = right;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // After this decrement itemCount is the last position. An empty or missing adapter gives
        // -1, which skips the bottom offset unless includeEdge is set.
        itemCount--;
        // Bottom spacing for every row but the last, unless edges are included
        if (this.includeEdge || (itemCount >= 0 && lookup.getSpanGroupIndex(childAdapterPosition, spanCount) < lookup.getSpanGroupIndex(itemCount, spanCount))) {
            outRect.bottom = this.spacing;
        }
    }
}
