/*
 * Stand-in for ViewPagerDelegate of DslTabLayout (com.angcyo.tablayout, JitPack-only, not served here).
 */
package com.angcyo.tablayout;

/** Pager that a {@link DslTabLayout} moves when its selected tab changes. */
public interface ViewPagerDelegate {

    /** Shows page toIndex after the tab selection moved from fromIndex. */
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
