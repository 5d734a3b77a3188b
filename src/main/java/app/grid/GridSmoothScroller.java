/*
 * LinearSmoothScroller whose kind, fixed at construction, picks per-method overrides. Kind 1
 * measures distances and direction through a CarouselLayoutManager. Kind 0 takes direction from a
 * SpannedGridLayoutManager's first visible position and snaps to the start. Kind 2 only slows the
 * scroll, and every other case falls back to LinearSmoothScroller.
 */
package app.grid;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.app.common.widget.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class GridSmoothScroller extends LinearSmoothScroller {
    // 0: spanned grid, 1: carousel, 2: fixed speed per pixel
    public final int kind;
    /**
     * Cast to SpannedGridLayoutManager for kind 0 and to CarouselLayoutManager for kind 1, so kind
     * must match the manager's real type or a ClassCastException follows.
     */
    public final RecyclerView.LayoutManager layoutManager;

    public GridSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 1: {
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.layoutManager;
                // The horizontal distance is computed only when carousel.A is set and carousel.A()
                // is true; the vertical method needs carousel.A() false, so at most one axis gets
                // a non-zero distance.
                if (carousel.A != null && carousel.A()) {
                    int position = carousel.getPosition(view);
                    float offset = carousel.x(position, carousel.v(position));
                    // carousel.g minus the offset for the view's adapter position, truncated
                    // toward zero by the int cast.
                    return (int) (carousel.g - offset);
                }
                return 0;
            }
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 1: {
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.layoutManager;
                if (carousel.A != null && !carousel.A()) {
                    int position = carousel.getPosition(view);
                    float offset = carousel.x(position, carousel.v(position));
                    return (int) (carousel.g - offset);
                }
                return 0;
            }
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 2:
                // Milliseconds per pixel fall as density rises: at 400 dpi this gives 0.25, so
                // 1000 pixels take 250 ms.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.kind) {
            case 0:
                // With no children attached there is nothing to measure from, so no direction is
                // returned.
                if (getChildCount() == 0) {
                    return null;
                }
                // A target at or after the first visible position scrolls down (0, 1), otherwise
                // up (0, -1); e.g. first visible 10 and target 10 gives down.
                if (i >= ((SpannedGridLayoutManager) this.layoutManager).getFirstVisiblePosition()) {
                    return new PointF(0.0f, 1.0f);
                } else {
                    return new PointF(0.0f, -1.0f);
                }
            case 1:
                return ((CarouselLayoutManager) this.layoutManager).computeScrollVectorForPosition(i);
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override
    public final int getVerticalSnapPreference() {
        switch (this.kind) {
            case 0:
                // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top aligns with the
                // list's top.
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }
}
