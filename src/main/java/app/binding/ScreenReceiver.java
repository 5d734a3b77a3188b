/*
 * Reacts to system broadcasts in one of two roles set by kind. Kind 0 reschedules the clock
 * announcement when the app is not exited and isLicenceShow() is true. Any other kind reads the
 * intent action and, for unlock, screen on and screen off, updates ForceLauncher's shared state,
 * foreground tracking and pending checks. Screen on also runs the user's automation switches.
 */
package app.binding;

import app.call.accept.DeviceActionTask;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.exit.AppExitManager;
import app.force.ClockSpeakScheduler;
import app.force.ForceLauncher;
import app.keepalive.ui.ActivityRestarter;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class ScreenReceiver extends BroadcastReceiver {
    public final int kind;

    public ScreenReceiver(int kind) {
        this.kind = kind;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                if (context == null || AppExitManager.isExited()) {
                    break;
                } else {
                    try {
                        // Any exception from reading the settings counts as false and leaves the
                        // schedule untouched.
                        if (!AppContactRepository.getSettings().isLicenceShow()) {
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                    ClockSpeakScheduler clockSpeakScheduler = ClockSpeakScheduler.instance;
                    ClockSpeakScheduler.reschedule(context, true);
                }
                break;
            default:
                String action = intent != null ? intent.getAction() : null;
                if (action == null) {
                    return;
                }
                // Each hash match is a prefilter confirmed by equals, so an action with a
                // colliding hash but different text returns without effect.
                int hashCode = action.hashCode();
                if (hashCode != -2128145023) {
                    if (hashCode != -1454123155) {
                        if (hashCode == 823795052 && action.equals("android.intent.action.USER_PRESENT")) {
                            Handler handler = ForceLauncher.mainHandler;
                            // An unlock counts as a new session. The counter goes up and the
                            // foreground package and its start time are cleared before the state
                            // refresh and the check.
                            ForceLauncher.state.unlockCount += 1;
                            ForceLauncher.foregroundSince = 0L;
                            ForceLauncher.foregroundPackage = "";
                            ForceLauncher.updateState();
                            ForceLauncher.scheduleCheck(true);
                            return;
                        }
                        return;
                    }
                    if (!action.equals("android.intent.action.SCREEN_ON")) {
                        return;
                    }
                    // The automation switches: the lock screen is swiped up, the chosen app opened.
                    AppSettings settings = AppContactRepository.getSettings();
                    if (settings.prefs.getBoolean("screen_on_scroll_up", false)) {
                        DeviceActionTask.SCROLL_UP.invoke();
                    }
                    // unflattenFromString returns null for a value without a '/' between package
                    // and class, so such a choice launches nothing.
                    ComponentName launchApp = ComponentName.unflattenFromString(settings.getScreenOnLaunchApp());
                    if (launchApp != null) {
                        ActivityRestarter.launchApp(context, launchApp.getPackageName(), launchApp.getClassName());
                    }
                    Handler handler2 = ForceLauncher.mainHandler;
                    // After the switches, the state is refreshed and a check is scheduled as on
                    // unlock, but the unlock counter and foreground fields are left alone.
                    ForceLauncher.updateState();
                    ForceLauncher.scheduleCheck(true);
                    return;
                }
                if (!action.equals("android.intent.action.SCREEN_OFF")) {
                    return;
                }
                Handler handler3 = ForceLauncher.mainHandler;
                boolean isMonitorReady = ForceLauncher.isMonitorReady();
                // On screen off, the state is updated with the monitor readiness and false. A
                // check already queued on the main handler is dropped, and foreground tracking is
                // cleared before reset.
                ForceLauncher.state.update(isMonitorReady, false);
                ForceLauncher.mainHandler.removeCallbacks(ForceLauncher.checkRunnable);
                ForceLauncher.foregroundSince = 0L;
                ForceLauncher.foregroundPackage = "";
                ForceLauncher.reset();
                break;
        }
    }
}
