package com.ant.helper.launcher.module.apps.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The desktop pager's page bounds: programmatic moves and swipes stop at them. */
@RunWith(RobolectricTestRunner.class)
public class ControllableViewPagerTest {
    private ControllableViewPager pager;

    @Before
    public void setUp() {
        pager = new ControllableViewPager(RuntimeEnvironment.getApplication(), null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Test
    public void pageChangesAreClampedToTheBounds() {
        pager.setSwipeMinPosition(1);
        pager.setSwipeMaxPosition(3);
        pager.setCurrentItem(0);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(4, false);
        assertEquals(3, pager.getCurrentItem());
        // With min above max, max wins.
        pager.setSwipeMinPosition(4);
        assertEquals(3, pager.clampPosition(0));
    }

    @Test
    public void swipesStopAtTheBoundsAndWhenDisabled() {
        pager.setSwipeMaxPosition(2);
        pager.setCurrentItem(2);
        assertFalse(pager.canScrollHorizontally(1));
        long now = SystemClock.uptimeMillis();
        pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        // A mostly horizontal move toward the next page is blocked at the max page...
        assertTrue(pager.shouldBlockSwipe(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 70f, 105f, 0)));
        // ...while a vertical or tiny move, or one toward the previous page, is not.
        assertFalse(pager.shouldBlockSwipe(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 90f, 160f, 0)));
        assertFalse(pager.shouldBlockSwipe(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 95f, 100f, 0)));
        assertFalse(pager.shouldBlockSwipe(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 130f, 100f, 0)));
        pager.setSwipeEnabled(false);
        assertFalse(pager.canScrollHorizontally(-1));
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)));
    }
}
