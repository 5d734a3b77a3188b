/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * A popup shown in the centre of the screen (stand-in for XPopup's CenterPopupView). On the first
 * {@link #show()} the layout of {@link #getImplLayoutId()} is inflated into it and {@link #o()}
 * (onCreate) runs.
 */
public class CenterPopupView extends BasePopupView {
    private boolean created;

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The content layout; 0 means none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout is inflated (XPopup's onCreate). */
    public void o() {
    }

    @Override
    public void show() {
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            o();
        }
        super.show();
    }
}
