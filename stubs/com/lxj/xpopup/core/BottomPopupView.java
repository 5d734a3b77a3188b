/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * A popup shown at the bottom of the screen, full width (stand-in for XPopup's BottomPopupView).
 * The content container {@link #l0} has the id {@link #CONTAINER_ID} (XPopup's
 * bottomPopupContainer, as the app looks it up); on the first {@link #show()} the layout of
 * {@link #getImplLayoutId()} is inflated into it and {@link #o()} (onCreate) runs. {@link #f()}
 * closes the popup.
 */
public class BottomPopupView extends BasePopupView {
    /** The id the app finds the container under. */
    public static final int CONTAINER_ID = 2131296382;

    public SmartDragLayout l0;
    private boolean created;

    public BottomPopupView(Context context) {
        super(context);
        SmartDragLayout container = new SmartDragLayout(context);
        container.setId(CONTAINER_ID);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        l0 = container;
    }

    /** The content layout; 0 means none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout is inflated (XPopup's onCreate). */
    public void o() {
    }

    /** Closes the popup (XPopup's dismiss). */
    public void f() {
        dismiss();
    }

    @Override
    public void show() {
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                ViewGroup container = l0 != null ? l0 : this;
                LayoutInflater.from(getContext()).inflate(layoutId, container, true);
            }
            o();
        }
        super.show();
        // The dialog window of BasePopupView is centred and wraps its content; a bottom popup sits
        // at the bottom edge and takes the full width.
        ViewGroup.LayoutParams own = getLayoutParams();
        if (own != null) {
            own.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(own);
        }
        View root = getRootView();
        if (root != null && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(root, params);
        }
    }
}
