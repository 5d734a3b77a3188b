package com.google.android.accessibility.selecttospeak;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.ant.helper.launcher.watcher.NotificationWatcher;

/**
 * The app's accessibility service (the settings list it under this class name). While it is
 * connected the running service is kept in {@link #instance} (also readable as {@link #C}), so
 * other parts can dispatch gestures through it or turn it off.
 */
public final class SelectToSpeakService extends AccessibilityService {
    /** The connected service, or null when it is not running. */
    public static SelectToSpeakService instance;
    /** Same as {@link #instance}. */
    public static SelectToSpeakService C;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        C = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        // The notification watcher takes the events while its listener is connected.
        NotificationWatcher watcher = NotificationWatcher.instance;
        if (watcher != null && watcher.isRunning()) {
            watcher.onAccessibilityEvent(this, event);
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(android.content.Intent intent) {
        clear();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        clear();
        super.onDestroy();
    }

    private void clear() {
        if (instance == this) {
            instance = null;
        }
        if (C == this) {
            C = null;
        }
    }
}
