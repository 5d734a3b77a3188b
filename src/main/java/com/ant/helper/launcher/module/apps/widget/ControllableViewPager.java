/*
 * Pager whose swiping can be turned off entirely or kept between optional swipeMinPosition and
 * swipeMaxPosition. canScrollHorizontally, both touch handlers and both setCurrentItem overloads
 * read the same bounds. The touch handlers record the ACTION_DOWN point so that shouldBlockSwipe
 * can measure each later move from it.
 */
package com.ant.helper.launcher.module.apps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can disable swipe paging.
 */
public final class ControllableViewPager extends ViewPager {
    public boolean swipeEnabled = true;
    /**
     * For swipeMinPosition and swipeMaxPosition, null means no bound on that side.
     */
    public Integer swipeMinPosition;
    public Integer swipeMaxPosition;
    public float touchStartX;
    public float touchStartY;

    public ControllableViewPager(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setSwipeEnabled(final boolean enabled) {
        swipeEnabled = enabled;
    }

    public final void setSwipeMinPosition(final Integer minPosition) {
        swipeMinPosition = minPosition;
    }

    public final void setSwipeMaxPosition(final Integer maxPosition) {
        swipeMaxPosition = maxPosition;
    }

    public final Integer getSwipeMinPosition() {
        return swipeMinPosition;
    }

    public final Integer getSwipeMaxPosition() {
        return swipeMaxPosition;
    }

    @Override
    public final boolean canScrollHorizontally(final int direction) {
        if (!swipeEnabled) {
            return false;
        }
        final Integer minPosition = swipeMinPosition;
        final Integer maxPosition = swipeMaxPosition;
        if (direction > 0 && maxPosition != null && getCurrentItem() >= maxPosition) {
            return false;
        }
        if (direction < 0 && minPosition != null && getCurrentItem() <= minPosition) {
            return false;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        // With swiping off the pager neither intercepts nor handles touches, leaving them to other
        // views.
        if (!swipeEnabled) {
            return false;
        }
        final int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.getX();
            touchStartY = ev.getY();
        } else if (actionMasked == MotionEvent.ACTION_MOVE && shouldBlockSwipe(ev)) {
            // Not intercepting a blocked move leaves the gesture with the child under the finger.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        final int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.getX();
            touchStartY = ev.getY();
        } else if (actionMasked == MotionEvent.ACTION_MOVE && shouldBlockSwipe(ev)) {
            // Returning true consumes a blocked move, so the base class never pages.
            return true;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    public void setCurrentItem(final int item) {
        super.setCurrentItem(clampPosition(item));
    }

    @Override
    public final void setCurrentItem(final int item, final boolean smoothScroll) {
        super.setCurrentItem(clampPosition(item), smoothScroll);
    }

    /**
     * Applies min then max, so with min 1 and max 3 a request for 5 gives 3 and one for -2 gives
     * 1; if min exceeds max, max wins.
     */
    public final int clampPosition(final int position) {
        final Integer minPosition = swipeMinPosition;
        final Integer maxPosition = swipeMaxPosition;
        int result = position;
        if (minPosition != null) {
            result = Math.max(result, minPosition);
        }
        if (maxPosition != null) {
            result = Math.min(result, maxPosition);
        }
        return result;
    }

    /**
     * Blocks only a mostly horizontal move of at least 8 pixels that would pass a bound. That
     * means moving right (dx > 0) while at or before min, or moving left while at or after max.
     * Example: with min 2 and current page 2, a finger 20 px right and 5 px down is blocked.
     */
    public final boolean shouldBlockSwipe(final MotionEvent event) {
        final Integer minPosition = swipeMinPosition;
        final Integer maxPosition = swipeMaxPosition;
        if (minPosition == null && maxPosition == null) {
            return false;
        }
        final float dx = event.getX() - touchStartX;
        final float dy = event.getY() - touchStartY;
        if (Math.abs(dx) < Math.abs(dy)) {
            return false;
        }
        if (Math.abs(dx) < 8f) {
            return false;
        }
        return (dx > 0 && minPosition != null && getCurrentItem() <= minPosition)
                || (dx < 0 && maxPosition != null && getCurrentItem() >= maxPosition);
    }
}
