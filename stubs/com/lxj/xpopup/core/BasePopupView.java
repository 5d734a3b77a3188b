/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import U6.k_2;

/**
 * A view shown as a popup in its own window (stand-in for XPopup's BasePopupView). The options in
 * {@link #popupInfo} are read on each {@link #show()}; {@link #z} is the state, one of the STATUS_
 * constants.
 */
public class BasePopupView extends FrameLayout {
    public static final int STATUS_SHOW = 0;
    public static final int STATUS_SHOWING = 1;
    public static final int STATUS_DISMISSING = 2;
    public static final int STATUS_DISMISS = 3;

    public k_2 popupInfo;
    public int z = STATUS_DISMISS;

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Shows the popup; does nothing while it is already showing.
     */
    public void show() {
        if (z == STATUS_SHOW || z == STATUS_SHOWING) {
            return;
        }
        z = STATUS_SHOWING;
        k_2 info = popupInfo != null ? popupInfo : new k_2();
        boolean dismissible = info.a == null || info.a;
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Any close (Back, outside tap or dismiss()) ends in the dismissed state.
            dialog.setOnDismissListener(d -> z = STATUS_DISMISS);
        }
        dialog.setCancelable(dismissible);
        dialog.setCanceledOnTouchOutside(dismissible);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(info.c ? 0.5f : 0f);
        }
        dialog.show();
        z = STATUS_SHOW;
    }

    /**
     * Closes the popup when it is showing.
     */
    public void dismiss() {
        if (dialog == null || z == STATUS_DISMISS || z == STATUS_DISMISSING) {
            return;
        }
        z = STATUS_DISMISSING;
        dialog.dismiss();
        z = STATUS_DISMISS;
    }
}
