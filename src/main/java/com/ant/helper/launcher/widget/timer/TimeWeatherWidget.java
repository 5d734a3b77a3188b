/*
 * Hosts a TimeWidget clock and a weather view from a lazily created TimeWeatherBinding, and wires
 * their clicks and long presses. The constructor shows a digital clock at the current time without
 * animation. updateWidget later chooses the clock style, resizes the clock's width to match, and
 * passes fallbackColor, the animate flag and the current time to TimeWidget.updateAppWidget.
 */
package com.ant.helper.launcher.widget.timer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.binding.TimeWeatherBinding;

import app.media.ClickDispatcher;

import clock.ClockStyle;
import clock.TouchLongClickListener;

import app.contact.sheet.ContactLongClickListener;

import app.dispatch.DispatchLambda;

import lazy.Lazy2;

import app.data.AppSettings;

import u2.b_2;

public final class TimeWeatherWidget extends ConstraintLayout {
    public static final int INITIAL_STATE = 0;
    public final Lazy2 bindingLazy;
    public View.OnLongClickListener longPressListener;
    /**
     * Only the value 8 makes updateWidget read the clock style from AppSettings; the default 4
     * keeps it digital.
     */
    public int weatherSource;
    public int fallbackColor;
    public final String tagName = "TimeWeatherWidget";

    public TimeWeatherWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        b_2.j(context, "context");
        b_2.j(attributeSet, "attributeSet");
        // The binding comes from Lazy2 on the first getBinding call, which happens a few lines
        // below, still inside this constructor.
        this.bindingLazy = new Lazy2(new DispatchLambda(9, this));
        this.weatherSource = 4;
        this.fallbackColor = -12303292;
        TimeWidget timeWidget = getBinding().timeWidget;
        b_2.i(timeWidget, "timeWidget");
        timeWidget.updateAppWidget(ClockStyle.DIGITAL, android.graphics.Color.DKGRAY, false, java.util.Calendar.getInstance());
        getBinding().weatherView.setOnClickListener(new ClickDispatcher(9, context));
        getBinding().weatherView.setOnLongClickListener(new ContactLongClickListener(3, context));
        getBinding().timeWidget.setOnClickListener(new ClickDispatcher(10, this));
        // Root and clock share the TouchLongClickListener type, told apart by the second argument,
        // 0 or 1.
        getBinding().root.setOnLongClickListener(new TouchLongClickListener(this, 0));
        getBinding().timeWidget.setOnLongClickListener(new TouchLongClickListener(this, 1));
    }

    public final TimeWeatherBinding getBinding() {
        return (TimeWeatherBinding) this.bindingLazy.getValue();
    }

    public final String getTAG() {
        return this.tagName;
    }

    public final void setLongPressListener(View.OnLongClickListener l) {
        b_2.j(l, "l");
        this.longPressListener = l;
    }

    public final void updateWidget(boolean animate) {
        ClockStyle clockStyle;
        if (this.weatherSource == 8) {
            Context context = getContext();
            b_2.i(context, "getContext(...)");
            clockStyle = new AppSettings(context).getTimeWidgetClockStyle();
        } else {
            clockStyle = ClockStyle.DIGITAL;
        }
        // Digital clock wraps its content; the analog one fills the constrained width.
        int i = clockStyle == ClockStyle.DIGITAL ? -2 : 0;
        // Params are reassigned only when the width differs, since each setLayoutParams call
        // requests a new layout.
        if (getBinding().timeWidget.getLayoutParams().width != i) {
            View view = getBinding().timeWidget;
            ViewGroup.LayoutParams layoutParams = getBinding().timeWidget.getLayoutParams();
            layoutParams.width = i;
            view.setLayoutParams(layoutParams);
        }
        TimeWidget timeWidget = getBinding().timeWidget;
        b_2.i(timeWidget, "timeWidget");
        // A fresh Calendar on each call, so the clock shows the time at the moment updateWidget
        // runs.
        timeWidget.updateAppWidget(clockStyle, this.fallbackColor, animate, java.util.Calendar.getInstance());
    }
}
