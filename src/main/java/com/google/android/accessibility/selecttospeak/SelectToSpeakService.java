package com.google.android.accessibility.selecttospeak;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.ant.helper.launcher.watcher.NotificationWatcher;

import app.assist.AppPage;
import app.registry.ModuleRegistry;

/**
 * The app's accessibility service (the settings list it under this class name). While it is
 * connected the running service is kept in {@link #instance} (also readable as {@link #C}), so
 * other parts can dispatch gestures through it or turn it off. It runs the modules of
 * {@link ModuleRegistry} (the WeChat call steps and the WeChat call accept): attached while it is
 * connected, each running one receives its events.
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
        for (Object module : ModuleRegistry.entries) {
            ((AppPage) module).onAttach();
        }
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
        for (Object module : ModuleRegistry.entries) {
            AppPage page = (AppPage) module;
            if (page.isRunning()) {
                page.onAccessibilityEvent(this, event);
            }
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
            for (Object module : ModuleRegistry.entries) {
                ((AppPage) module).onDetach();
            }
            instance = null;
        }
        if (C == this) {
            C = null;
        }
    }
}
