package app.runnable;

import android.view.View;

import app.window.FloatWindowHolder;

/**
 * Posted action selected by kind. Kind 26: target is a FloatWindowHolder and arg its root view;
 * re-applies the holder's layout params to the view in its window once the view is laid out.
 * K.ActionRunnable (kind 23) extends this for the same target/kind/arg holding.
 */
public class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ActionRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 26) {
            FloatWindowHolder holder = (FloatWindowHolder) target;
            View view = (View) arg;
            // The view may have been removed during the delay.
            if (view.isAttachedToWindow()) {
                holder.getWindowManager().updateViewLayout(view, holder.getLayoutParams());
            }
        }
    }
}
