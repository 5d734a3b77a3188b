/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A list popup in the middle of the screen (stand-in for XPopup's CenterListPopupView).
 * {@link #q0} is the checked position; -1 means the list shows no check mark. {@link #f()} closes
 * it.
 */
public class CenterListPopupView extends BasePopupView {
    /** Class marker the item click reads (XPopup's minified static field). */
    public static int r0;

    /** The checked position (XPopup's checkedPosition); -1: none is shown checked. */
    public int q0 = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }

    /** Closes the popup (XPopup's dismiss). */
    public void f() {
        dismiss();
    }
}
