/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * A list popup at the bottom of the screen (stand-in for XPopup's BottomListPopupView).
 * {@link #r0} is the checked position; -1 means the list shows no check mark.
 */
public class BottomListPopupView extends BottomPopupView {
    /** Class marker the item click reads (XPopup's minified static field). */
    public static int s0;

    /** The checked position (XPopup's checkedPosition); -1: none is shown checked. */
    public int r0 = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }
}
