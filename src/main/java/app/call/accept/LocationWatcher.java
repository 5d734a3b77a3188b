package app.call.accept;

import android.app.Service;
import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.tts2.LocationHelper;
import o7.j_2;

/**
 * Owner of the app's single LocationHelper. LocationService sets {@link #appContext} while it runs
 * and starts/stops the helper itself; the settings screen calls {@link #start} after starting the
 * service and {@link #stop} on exit.
 */
public final class LocationWatcher {
    /** The one LocationHelper, created on first use. */
    public static final j_2<LocationHelper> locationLazy = new j_2<>(LocationHelper::new);

    /** The same lazy helper, as read by the settings actions. */
    public static final Lazy<LocationHelper> lazyInstance = locationLazy;

    /** The running LocationService, or null while it is not running. */
    public static Context appContext;

    private LocationWatcher() {
    }

    /**
     * Starts location updates on the running service (a retry that succeeds once the permission
     * has been granted), then runs onStarted.
     */
    public static void start(Function0<?> onStarted) {
        Context context = appContext;
        if (context != null) {
            locationLazy.getValue().startLocation(context);
        }
        onStarted.invoke();
    }

    /** Stops location updates and the location service, if it runs. */
    public static void stop() {
        locationLazy.getValue().stopLocation();
        Context context = appContext;
        if (context instanceof Service) {
            ((Service) context).stopSelf();
        }
    }
}
