/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A list popup attached to a view (stand-in for XPopup's AttachListPopupView). {@link #f()} closes
 * it.
 */
public class AttachListPopupView extends BasePopupView {
    /** Class marker the item click reads (XPopup's minified static field). */
    public static int r0;

    public AttachListPopupView(Context context) {
        super(context);
    }

    /** Closes the popup (XPopup's dismiss). */
    public void f() {
        dismiss();
    }
}
