/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout, JitPack-only, not served here): only the members
 * the app calls, under the names it calls them (h0 = tabLayoutConfig).
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal row of tabs: every child view is a tab; a click selects it through {@link #getDslSelector()},
 * which reports the change to the installed {@link DslTabLayoutConfig}.
 */
public class DslTabLayout extends LinearLayout {

    /** The installed configuration (tabLayoutConfig), null until {@link #setTabLayoutConfig} is called. */
    public DslTabLayoutConfig h0;

    /** Pager kept in step with the selected tab, if any. */
    public ViewPagerDelegate _viewPagerDelegate;

    private final DslSelector dslSelector = new DslSelector();

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final DslSelector getDslSelector() {
        return dslSelector;
    }

    public final DslTabLayoutConfig getTabLayoutConfig() {
        return h0;
    }

    /** Installs the configuration and wires the tab clicks to the selector. */
    public final void setTabLayoutConfig(DslTabLayoutConfig config) {
        h0 = config;
        dslSelector.install(this, config);
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        if (h0 != null) {
            dslSelector.install(this, h0);
        }
    }
}
