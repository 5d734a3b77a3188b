package com.ant.helper.launcher.watcher;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.SettingItem;
import app.data.AppContactRepository;
import app.data.AppSettings;

import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.databases.DatabasesKt;
import com.ant.helper.launcher.module.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 31: signed in and with the permissions granted, the hub's location row turns location on and
 * starts the location service; each fix the device reports is stored in the locations table (the
 * app has no server call for locations).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Test
    public void locationRowStartsTheServiceAndFixesAreStored() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppContactRepository.getSettings();
        settings.setAccountToken("token");
        settings.setLoginAccount("old@example.cn");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View list = hub.findViewById(android.R.id.content);
        for (int i = 0; i < hub.getCardList().size(); i++) {
            if ("location_switch".equals(((SettingItem) hub.getCardList().get(i)).tag)) {
                first(list, RecyclerView.class).scrollToPosition(i);
            }
        }
        waitFor(() -> findText(list, "位置同步") != null);
        Screens.rowSwitch(findText(list, "位置同步")).setChecked(true);
        assertTrue(settings.isLocationSwitch());
        Intent started = shadowOf(hub).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        assertFalse(offMainThread(() -> firstFixIs("31.23", "121.47")));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor(() -> offMainThread(() -> firstFixIs("31.23", "121.47")));
    }

    private static boolean firstFixIs(String lat, String lng) {
        Application app = RuntimeEnvironment.getApplication();
        try (Cursor rows = DatabasesKt.getLocationDB(app).database.query("SELECT lat, lng FROM locations", null)) {
            return rows.moveToFirst() && lat.equals(rows.getString(0)) && lng.equals(rows.getString(1));
        }
    }
}
