package com.ant.helper.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid list: the gap size comes from a dimension resource and
 * the gaps between cells are filled with the given drawable. Outer edges get no gap. With a
 * layout manager other than a grid the list counts as one column.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final Drawable divider;

    public GridSpacingItemDecoration(Context context, int spacingRes, int dividerRes) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount(parent);
        int column = position % spans;
        // Each cell gives up the same total width, so columns stay equally wide.
        outRect.left = column * this.spacing / spans;
        outRect.right = this.spacing - (column + 1) * this.spacing / spans;
        outRect.top = position >= spans ? this.spacing : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null || this.spacing <= 0) {
            return;
        }
        int spans = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            // The gap above the cell (rows after the first) and the gap to its right (all but the
            // last column).
            if (position >= spans) {
                this.divider.setBounds(offsets.left, offsets.top, offsets.right, child.getTop());
                this.divider.draw(canvas);
            }
            if (position % spans != spans - 1) {
                this.divider.setBounds(child.getRight(), offsets.top, offsets.right, offsets.bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
