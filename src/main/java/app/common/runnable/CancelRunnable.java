package app.common.runnable;

/**
 * Marker task for MainThreadRunner.cancelTask: callers only remove it from the main handler
 * (removeCallbacks), so it is used as a token; the kind tells the owning site apart. Nothing in
 * the app posts it, and running it does nothing.
 */
public final class CancelRunnable implements Runnable {
    public final int kind;

    public CancelRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
