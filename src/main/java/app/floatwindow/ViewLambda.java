/*
 * The callback that showInContext wires to EasyFloat. Kind 0 receives the created view, stores it
 * in the window and calls onViewInflated. Any other kind receives a MotionEvent and passes it to
 * onTouchEvent.
 */
package app.floatwindow;

import C7.k_2;

import android.view.MotionEvent;
import android.view.View;

import o7.o_2;

public final class ViewLambda extends k_2 implements B7.c_2 {
    public final int kind;
    public final FloatWindow owner;

    public ViewLambda(FloatWindow floatWindow, int kind) {
        super(1);
        this.kind = kind;
        this.owner = floatWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = o_2.a;
        int kind = this.kind;
        FloatWindow floatWindow = this.owner;
        switch (kind) {
            case 0:
                View view = (View) obj;
                u2.b_2.j(view, "it");
                // The view is stored first, so onViewInflated can already read the window's view
                // field.
                floatWindow.view = view;
                floatWindow.onViewInflated(view);
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                u2.b_2.j(motionEvent, "it");
                floatWindow.onTouchEvent(motionEvent);
                return unit;
        }
    }
}
