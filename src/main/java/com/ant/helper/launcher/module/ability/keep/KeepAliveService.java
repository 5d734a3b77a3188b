package com.ant.helper.launcher.module.ability.keep;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.binding.ScreenReceiver;
import app.launcher.actions.ActionLambda;

/**
 * Foreground service that keeps the launcher's process alive: it shows the ongoing notification
 * (ActionLambda kind 25, which also opens the launcher unless started with boot_skip_launch) and,
 * while it runs, listens for screen on/off and unlock broadcasts with a {@link ScreenReceiver}.
 */
public final class KeepAliveService extends Service {
    private BroadcastReceiver screenReceiver;

    /**
     * Registers the service's screen receiver for SCREEN_ON, SCREEN_OFF and USER_PRESENT; a second
     * call while one is registered does nothing. These broadcasts are only delivered to receivers
     * registered at run time, not to manifest ones.
     */
    public static void registerScreenReceiver(KeepAliveService service) {
        if (service.screenReceiver != null) {
            return;
        }
        ScreenReceiver receiver = new ScreenReceiver(1);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(service, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        service.screenReceiver = receiver;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerScreenReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new ActionLambda(this, 25, intent).invoke();
        // restarted by the system after being killed, with a null intent
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        BroadcastReceiver receiver = screenReceiver;
        if (receiver != null) {
            screenReceiver = null;
            new ActionLambda(this, 24, receiver).invoke();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
