package app.tts2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ant.helper.launcher.common.ThreadHandler;
import com.ant.helper.launcher.databases.DatabasesKt;

import kotlin.Unit;

/**
 * Device location updates for LocationService: while started, the best enabled provider reports
 * at least 10 s and 10 m apart; the newest fix is kept in lastLocation and each fix is stored in
 * the locations table (off the main thread, where Room may run). No server call in the app takes
 * a location, so the fixes are only stored. Starting without a location permission does nothing,
 * so a later start can retry once access is granted.
 */
public final class LocationHelper {
    private static final long MIN_INTERVAL_MS = 10_000L;
    private static final float MIN_DISTANCE_M = 10f;

    /** The newest fix, or null before the first one. */
    public volatile Location lastLocation;
    private LocationManager locationManager;
    private boolean listening;
    private Context context;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LocationHelper.this.lastLocation = location;
            Context appContext = LocationHelper.this.context;
            ThreadHandler.INSTANCE.runOnAsync(() -> {
                DatabasesKt.getLocationDB(appContext).insert(
                        String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    @SuppressWarnings({"MissingPermission", "deprecation"})
    public final void startLocation(Context context) {
        if (this.listening) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        this.locationManager = manager;
        this.context = context.getApplicationContext();
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) {
            provider = LocationManager.PASSIVE_PROVIDER;
        }
        Location known = manager.getLastKnownLocation(provider);
        if (known != null) {
            this.lastLocation = known;
        }
        manager.requestLocationUpdates(provider, MIN_INTERVAL_MS, MIN_DISTANCE_M, this.listener,
                Looper.getMainLooper());
        this.listening = true;
    }

    public final void stopLocation() {
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.listener);
        }
        this.listening = false;
    }
}
