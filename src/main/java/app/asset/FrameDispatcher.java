/*
 * Runs an action on the next display frame by posting it to the calling thread's Choreographer.
 */
package app.asset;

import android.view.Choreographer;

import frame.FrameCallbackAdapter;

public abstract class FrameDispatcher {
    public static void postFrame(Runnable action) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(action, 1));
    }
}
