/*
 * Hosts an app widget on the home screen and detects a long press on it without taking touches
 * away from the widget's own children. A down event records its position and posts
 * longPressRunnable after the system long-press timeout. Moving past the touch slop, lifting or
 * cancelling removes that callback again. When longPressFired is true at gesture end, the up or
 * cancel is intercepted so the children do not treat it as a click. Setting interceptTouches makes
 * this view take every event itself and pass it to the default AppWidgetHostView handling.
 */
package com.ant.helper.launcher.module.home.widget;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.clock.TaskRunnable;

import kotlin.jvm.functions.Function0;

public final class HomeAppWidgetHostView extends AppWidgetHostView {
    public static final int STABILITY = 0;
    /**
     * Read once from ViewConfiguration; it is the delay between the down event and the posted
     * long-press callback.
     */
    public final long longPressTimeout;
    public final TaskRunnable longPressRunnable;
    public final int touchSlop;
    public boolean interceptTouches;

    public float downX;

    public float downY;

    public boolean longPressFired;

    public Function0 onWidgetLongClick;


    public final Function0 getOnWidgetLongClick() {
        return onWidgetLongClick;
    }

    public final void setOnWidgetLongClick(Function0 function0) {
        onWidgetLongClick = function0;
    }

    public HomeAppWidgetHostView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        longPressRunnable = new TaskRunnable(6, this);
    }


    public final boolean getInterceptTouches() {
        return interceptTouches;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending long-press callback so it cannot run after the view has left its window.
        removeCallbacks(longPressRunnable);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouches) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case 0:
                downX = ev.getX();
                downY = ev.getY();
                longPressFired = false;
                removeCallbacks(longPressRunnable);
                postDelayed(longPressRunnable, longPressTimeout);
                return false;
            case 2:
                // Each axis is checked on its own: with a slop of 8 px, a move from x 100 to 109
                // differs by 9 and cancels the long press. Only a later down posts the callback
                // again.
                if (Math.abs(ev.getX() - downX) > (float) touchSlop || Math.abs(ev.getY() - downY) > (float) touchSlop) {
                    removeCallbacks(longPressRunnable);
                }
                return false;
            case 1:
            case 3:
                removeCallbacks(longPressRunnable);
                // Swallow the gesture end once the long press has fired
                boolean wasLongPress = longPressFired;
                if (wasLongPress) {
                    // Resetting the flag lets the next gesture start clear, and returning true
                    // makes the framework send the children a cancel instead of this up.
                    longPressFired = false;
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (interceptTouches) {
            return super.onTouchEvent(ev);
        }
        // A gesture that no child took lands here; keep it so its move and end still reach the timer.
        if (ev.getActionMasked() != 0) {
            onInterceptTouchEvent(ev);
        }
        return true;
    }

    public final void setInterceptTouches(boolean flag) {
        interceptTouches = flag;
    }
}
