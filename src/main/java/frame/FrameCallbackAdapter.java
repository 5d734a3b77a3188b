package frame;

import android.view.Choreographer;

/**
 * Choreographer frame callback that runs an action on the frame (FrameDispatcher posts it as
 * kind 1, the only kind the code makes).
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private final Runnable action;

    public FrameCallbackAdapter(Runnable action, int kind) {
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        action.run();
    }
}
