package app.accessibility3;

import android.accessibilityservice.AccessibilityService;

/**
 * An accept pass queued by {@link AutoAcceptService} after a WeChat window change; it runs once,
 * shortly after the last of a burst of events (TaskRunnable kind 7).
 */
public final class PendingAutoAccept {
    /** The accessibility service whose active window is searched for the accept button. */
    public final AccessibilityService service;

    public PendingAutoAccept(AccessibilityService service) {
        this.service = service;
    }
}
