/*
 * Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the members the
 * app calls, under the names it calls them.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup with a spinning progress indicator and an optional text under it (stand-in for XPopup's
 * LoadingPopupView). {@code o0} is the style (1 spinner, 2 progress bar; both show the indeterminate
 * circle), {@code s0} marks the first show, {@code m0} a custom layout id (0: the built-in one),
 * {@code t0} the text. {@link #t()} builds the content, {@link #v()} applies the text.
 */
public class LoadingPopupView extends BasePopupView {
    public int o0 = 1;
    public boolean s0 = true;
    public int m0;
    public CharSequence t0;

    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /**
     * Builds the content once: the indicator above the text, on a rounded dark card.
     */
    public void t() {
        if (titleView != null) {
            return;
        }
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(10 * density);
        card.setBackground(background);
        card.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, (int) (12 * density), 0, 0);
        card.addView(titleView);
        addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the current text, or hides the text line when it is empty.
     */
    public void v() {
        t();
        titleView.setText(t0);
        titleView.setVisibility(TextUtils.isEmpty(t0) ? View.GONE : View.VISIBLE);
    }
}
