/*
 * A two-argument adapter that takes a view and a touch event, ignores the view and passes the
 * MotionEvent to the wrapped one-argument callback. It returns the shared result object.
 */
package app.floatwindow;

import C7.k_2;

import android.view.MotionEvent;
import android.view.View;

import o7.o_2;

public final class TouchEventLambda extends k_2 implements B7.e_2 {
    public final B7.c_2 callback;

    public TouchEventLambda(B7.c_2 callback) {
        super(2);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        u2.b_2.j(view, "<anonymous parameter 0>");
        u2.b_2.j(motionEvent, "motionEvent");
        this.callback.invoke(motionEvent);
        return o_2.a;
    }
}
