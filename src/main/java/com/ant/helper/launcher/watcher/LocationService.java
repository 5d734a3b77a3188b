/*
 * Android service that starts location updates through the LocationHelper held lazily by
 * LocationWatcher and stops them when destroyed. onStartCommand stores this service in
 * LocationWatcher.appContext and starts location. onDestroy stops location and clears that static
 * reference, so it lives only as long as the service. After AppExitManager reports an exit, start
 * requests stop the service instead and onCreate skips its DispatchLambda work. The service is not
 * bindable: onBind returns null.
 */
package com.ant.helper.launcher.watcher;

import app.dispatch.DispatchLambda;

import app.common.lazy.AppUtils;

import app.tts2.LocationHelper;

import app.call.accept.LocationWatcher;

import app.common.LogUtilsKt;

import app.exit.AppExitManager;

import app.account.ContactCache;

import o7.j_2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class LocationService extends Service {
    public static final ContactCache companion = new ContactCache(28, 0);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LogUtilsKt.validateLogArgs("LocationService", "onCreate");
        if (AppExitManager.isExited()) {
            return;
        }
        AppUtils.runSafely(this, new DispatchLambda(3, this));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (AppExitManager.isExited()) {
            stopSelf();
            // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after an
            // exit. A normal start returns 1, START_STICKY.
            return 2;
        }
        LogUtilsKt.validateLogArgs("LocationService", "onStartCommand");
        j_2 lazy = LocationWatcher.locationLazy;
        if (!AppExitManager.isExited()) {
            LogUtilsKt.validateLogArgs("LocationWatcher", "onServiceReady");
            LocationWatcher.appContext = this;
            ((LocationHelper) LocationWatcher.locationLazy.getValue()).startLocation(this);
        }
        return 1;
    }

    @Override
    public final void onDestroy() {
        LogUtilsKt.validateLogArgs("LocationService", "onDestroy");
        j_2 lazy = LocationWatcher.locationLazy;
        LogUtilsKt.validateLogArgs("LocationWatcher", "onServiceDestroy");
        ((LocationHelper) LocationWatcher.locationLazy.getValue()).stopLocation();
        LocationWatcher.appContext = null;
        super.onDestroy();
    }
}
