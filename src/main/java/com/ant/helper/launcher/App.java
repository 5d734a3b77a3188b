package com.ant.helper.launcher;

import app.bridge.ActivityHelper;
import app.binding.AppHolder;
import app.binding.ScreenReceiver;
import app.call.accept.CompatApi;
import app.data.AppContactRepository;
import app.device.DeviceHelper;
import app.dispatch2.TaskDispatcher;
import app.exit.AppExitManager;
import force.ActivityCounter;
import app.force.ForceLauncher;
import app.licence.agreement.PrivacyConsentManager;
import app.common.LogUtilsKt;
import app.runtime.CrashHandler;
import app.tts2.AppStateHolder;

import util.PathUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.apps.AppPageViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import me.weishu.reflection.Reflection;

import lazy.Lazy2;

/**
 * Lifecycle hub: per-activity callbacks and process-wide start/stop events both feed
 * ForceLauncher's foreground tracking.
 */
public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static App instance;
    /**
     * Weak so the last resumed activity is never kept alive by the application; volatile because
     * it is written and read from lifecycle callbacks.
     */
    public volatile WeakReference resumedActivity;
    public AppStateHolder flashlightController;
    public static Context appContext = null;
    public final ScreenReceiver timeChangeReceiver;
    public static boolean inBackground = false;
    public final Lazy2 viewModelLazy;
    public static final AppHolder appHolder = new AppHolder();

    public App() {
        TaskDispatcher factory = new TaskDispatcher(4, this);
        this.viewModelLazy = new Lazy2(factory);
        this.timeChangeReceiver = new ScreenReceiver(0);
    }

    public final AppPageViewModel getViewModel() {
        return (AppPageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Each started activity raises the count; listeners are re-notified with the last value
        // and extra unchanged.
        ActivityCounter counter = ForceLauncher.activityCounter;
        counter.count++;
        counter.notifyChanged(counter.lastValue, counter.lastExtra);
        ForceLauncher.refresh();
        // Drop any pending check before resetting the foreground state, so a check scheduled
        // earlier cannot run against the old package and time.
        ForceLauncher.handler.removeCallbacks(ForceLauncher.checkTask);
        ForceLauncher.foregroundPackage = "com.ant.helper.launcher";
        ForceLauncher.foregroundSince = 0L;
        ForceLauncher.startChecking();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityCounter counter = ForceLauncher.activityCounter;
        // Never let the started-activity count drop below zero.
        int remaining = counter.count - 1;
        counter.count = remaining < 0 ? 0 : remaining;
        counter.notifyChanged(counter.lastValue, counter.lastExtra);
        // Only the last stopped activity schedules a check; stopping one of several leaves
        // checking alone.
        if (counter.count == 0) {
            ForceLauncher.refresh();
            ForceLauncher.scheduleCheck(true);
        }
        LogUtilsKt.validateLogArgs("HelperLauncher", "onActivityStopped isLauncher=" + (activity instanceof Launcher) + " ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackground() {
        LogUtilsKt.validateLogArgs("HelperLauncher", "onAppBackground");
        // Set before the exit and settings guards, so the flag tracks the real state even when
        // nothing else runs.
        inBackground = true;
        if (AppExitManager.isExited()) return;
        // A failing settings read counts as disabled.
        try {
            if (!AppContactRepository.getSettings().isValneVan()) return;
        } catch (Exception e) {
            return;
        }
        ForceLauncher.refresh();
        ForceLauncher.scheduleCheck(true);
        TopViewManager.INSTANCE.onAppBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
        LogUtilsKt.validateLogArgs("HelperLauncher", "onAppForeground");
        inBackground = false;
        if (AppExitManager.isExited()) return;
        try {
            if (!AppContactRepository.getSettings().isValneVan()) return;
        } catch (Exception e) {
            return;
        }
        ForceLauncher.refresh();
        ForceLauncher.handler.removeCallbacks(ForceLauncher.checkTask);
        ForceLauncher.foregroundPackage = "com.ant.helper.launcher";
        ForceLauncher.foregroundSince = 0L;
        ForceLauncher.startChecking();
        TopViewManager.INSTANCE.onAppForeground();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppHolder app2 = appHolder;
        // The holder is filled first so code called later in onCreate can reach the instance and
        // context.
        app2.setInstance(this);
        Context applicationContext = getApplicationContext();
        appHolder.setAppContext(applicationContext);
        PathUtils errorReporter = new PathUtils(0);
        // One-time setup: pick the handler variant for the running SDK and install it.
        if (!DeviceHelper.debugMode) {
            try {
                Reflection.unseal(this);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            DeviceHelper.debugMode = true;
            DeviceHelper.errorReporter = errorReporter;
            // SDK 28+ uses variant 19, 26-27 uses 18, 24-25 uses 17; below 24 analyticsTracker is left
            // as it was.
            if (Build.VERSION.SDK_INT >= 28) {
                DeviceHelper.analyticsTracker = new ActivityHelper(19);
            } else if (Build.VERSION.SDK_INT >= 26) {
                DeviceHelper.analyticsTracker = new ActivityHelper(18);
            } else if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
                DeviceHelper.analyticsTracker = new ActivityHelper(17);
            }

            try {
                DeviceHelper.installMainHandlerCallback();
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }

        this.flashlightController = null;

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AppContactRepository.setContext(this);

        IntentFilter timeSetFilter = new IntentFilter("android.intent.action.TIME_SET");
        timeSetFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        // Android 13 added export flags for runtime-registered receivers, so newer devices
        // register through the compat helper.
        if (Build.VERSION.SDK_INT >= 33) {
            CompatApi.registerReceiverCompat(this, this.timeChangeReceiver, timeSetFilter);
        } else {
            registerReceiver(this.timeChangeReceiver, timeSetFilter);
        }

        // Deferred sensitive APIs start only after privacy consent; otherwise startup just logs
        // and skips them.
        if (!PrivacyConsentManager.isAgreed()) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "skip restore: privacy not agreed");
        } else {
            PrivacyConsentManager.INSTANCE.startDeferredSensitiveApis(this);
        }
    }

    public final void setFlashlightController(AppStateHolder controller) {
        this.flashlightController = controller;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Reference ref = this.resumedActivity;
        // Clear only if the destroyed activity is still the stored one, so a newer resumed
        // activity is not lost.
        if ((ref != null ? (Activity) ref.get() : null) == activity) {
            this.resumedActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        LogUtilsKt.validateLogArgs("HelperLauncher", "onActivityPaused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LogUtilsKt.validateLogArgs("HelperLauncher", "onActivityResumed");
        this.resumedActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
