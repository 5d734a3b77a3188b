/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of a bottom popup's content (stand-in for XPopup's SmartDragLayout). */
public class SmartDragLayout extends FrameLayout {

    public SmartDragLayout(Context context) {
        super(context);
    }
}
