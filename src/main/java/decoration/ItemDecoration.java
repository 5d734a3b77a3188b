package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import units.PixelSize;

/**
 * List divider / spacing decoration built from an {@link ItemDecorationBuilder}: leaves the
 * configured gap between items (columns and rows apart in a grid), optionally at the outer
 * edges too, and fills the gaps with the builder's color when it is not transparent.
 */
public final class ItemDecoration extends RecyclerView.ItemDecoration {

    /** Whether the outer edges of the list get a gap too. */
    public boolean includeEdge;

    /** Gap kept at the list's outer edges, in pixels; null for none (or the spacing, with includeEdge). */
    public PixelSize edgeSpacing;

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final Paint paint;

    public ItemDecoration(ItemDecorationBuilder builder) {
        int spacing = builder.spacing != null ? builder.spacing.value : 0;
        this.horizontalSpacing = builder.horizontalSpacing != null ? builder.horizontalSpacing.value : spacing;
        this.verticalSpacing = builder.verticalSpacing != null ? builder.verticalSpacing.value : spacing;
        this.includeEdge = builder.includeEdge;
        this.edgeSpacing = builder.edgeSpacing;
        int color = builder.color != null ? builder.color.value : 0;
        if ((color >>> 24) != 0) {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setColor(color);
        } else {
            this.paint = null;
        }
    }

    private int edge(int spacing) {
        if (edgeSpacing != null) {
            return edgeSpacing.value;
        }
        return includeEdge ? spacing : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager grid) {
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            int lastRow = lookup.getSpanGroupIndex(count - 1, spanCount);
            boolean vertical = grid.getOrientation() == RecyclerView.VERTICAL;
            int across = vertical ? horizontalSpacing : verticalSpacing;
            int along = vertical ? verticalSpacing : horizontalSpacing;
            int acrossEdge = edge(across);
            // Every cell gets an equal share of the gaps, so all columns stay equally wide:
            // cell i gets start = edge + i * (gap - share), and end = share - start.
            int total = across * (spanCount - 1) + 2 * acrossEdge;
            int last = spanIndex + spanSize - 1;
            int start = acrossEdge + spanIndex * across - spanIndex * total / spanCount;
            int end = (last + 1) * total / spanCount - acrossEdge - last * across;
            int before = row == 0 ? edge(along) : 0;
            int after = row < lastRow ? along : edge(along);
            if (vertical) {
                outRect.set(start, before, end, after);
            } else {
                outRect.set(before, start, after, end);
            }
            return;
        }
        boolean vertical = !(manager instanceof LinearLayoutManager linear) || linear.getOrientation() == RecyclerView.VERTICAL;
        int along = vertical ? verticalSpacing : horizontalSpacing;
        int before = position == 0 ? edge(along) : 0;
        int after = position < count - 1 ? along : edge(along);
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // The four strips between the decorated bounds and the child itself.
            bounds.set(left, top, right, child.getTop());
            canvas.drawRect(bounds, paint);
            bounds.set(left, child.getBottom(), right, bottom);
            canvas.drawRect(bounds, paint);
            bounds.set(left, child.getTop(), child.getLeft(), child.getBottom());
            canvas.drawRect(bounds, paint);
            bounds.set(child.getRight(), child.getTop(), right, child.getBottom());
            canvas.drawRect(bounds, paint);
        }
    }
}
