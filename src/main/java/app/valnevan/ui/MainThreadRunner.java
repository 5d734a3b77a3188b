/*
 * Holds the main-thread Handler and the cancel task that PendingCallbackRemover removes, and runs
 * CANCEL_SECOND on the main thread.
 */
package app.valnevan.ui;

import app.common.runnable.CancelRunnable;
import app.common.tracking.DispatchRunnable;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    public static final CancelRunnable cancelTask = new CancelRunnable(4);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 在主线程执行 CANCEL_SECOND；当前不在主线程时投递到主线程
    public static final void runOnMainThread() {
        PendingCallbackRemover action = PendingCallbackRemover.CANCEL_SECOND;
        if (u2.b_2.a(Looper.myLooper(), Looper.getMainLooper())) {
            // Run inline, the removal is finished before runOnMainThread returns; from another
            // thread, it happens later, after this method has returned.
            action.invoke();
        } else {
            mainHandler.post(new DispatchRunnable(action, 5));
        }
    }
}
