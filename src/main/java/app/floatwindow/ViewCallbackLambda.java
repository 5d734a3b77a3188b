/*
 * Passes only the third argument, the view, to the wrapped callback, and skips the call when it is
 * null. The Boolean and String arguments are cast but not forwarded.
 */
package app.floatwindow;

import C7.k_2;

import android.view.View;

import o7.o_2;

public final class ViewCallbackLambda extends k_2 implements B7.f_2 {
    public final B7.c_2 callback;

    public ViewCallbackLambda(B7.c_2 callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).booleanValue();
        String name = (String) obj2;
        View view = (View) obj3;
        if (view != null) {
            this.callback.invoke(view);
        }
        return o_2.a;
    }
}
