/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

/** A popup holding one text input (stand-in for XPopup's InputConfirmPopupView). */
public class InputConfirmPopupView extends BasePopupView {
    private final EditText input;

    public InputConfirmPopupView(Context context) {
        super(context);
        input = new EditText(context);
        addView(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public EditText getEditText() {
        return input;
    }
}
