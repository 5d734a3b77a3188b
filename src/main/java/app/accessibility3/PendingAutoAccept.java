package app.accessibility3;

/**
 * An accept pass queued by {@link AutoAcceptService} after a WeChat window change; it runs once,
 * shortly after the last of a burst of events (TaskRunnable kind 7).
 */
public final class PendingAutoAccept {
    /** The service whose active window is searched for the accept button. */
    public final AutoAcceptService service;

    public PendingAutoAccept(AutoAcceptService service) {
        this.service = service;
    }
}
