package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import s.ContactRepository;
import s.FocusController;

/**
 * Camera work posted to a camera executor that completes a future when done. Kind 11: cancel
 * focus and metering on the FocusController target. Kind 2: apply the session configuration of
 * the ContactRepository target, then complete with null (a failure completes exceptionally).
 */
public final class PendingRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public PendingRunnable(Object target, int kind, CallbackToFutureAdapter.Completer completer) {
        this.target = target;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((FocusController) target).cancelFocusAndMetering(completer);
            return;
        }
        try {
            ((ContactRepository) target).updateSessionConfig();
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
