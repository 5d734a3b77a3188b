/*
 * Stand-in for DslTabLayoutConfig of DslTabLayout (com.angcyo.tablayout, JitPack-only, not served
 * here): only the members the app calls.
 */
package com.angcyo.tablayout;

/** Selection callbacks of one {@link DslTabLayout}. */
public class DslTabLayoutConfig extends DslSelectorConfig {

    private final DslTabLayout tabLayout;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public final DslTabLayout getTabLayout() {
        return tabLayout;
    }
}
