package app.force;

import android.content.Context;

import com.ant.helper.launcher.App;

import force.PhoneCallBinding;

/**
 * The app's pedometer: the step-counter watcher in {@link PhoneCallBinding}. {@link #stop()} is
 * called during the app exit, after the exit has started, so the watcher's sync unregisters it.
 */
public final class PedometerManager {
    public static final PedometerManager instance = new PedometerManager();

    private PedometerManager() {
    }

    /**
     * Syncs the step-counter watcher with the app state; once the exit has started
     * (AppExitManager.isExited()) this unregisters the sensor listener. Does nothing before the
     * application context is set.
     */
    public void stop() {
        Context context = App.appContext;
        if (context != null) {
            PhoneCallBinding.Companion.sync(context);
        }
    }
}
