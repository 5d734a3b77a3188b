package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.install;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.provider.Settings;

import com.ant.helper.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Job 5: the Launcher's home page shows the cards stored for it, and a tap does the card's action. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    @Test
    public void homeCardsShowAndAct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install("com.example.clock", "Clock");
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera);
        HomeTestSupport.insert(card("com.example.clock", 0, 0, "com.example.clock.Main"),
                card("WI-FI", 5, 1, ""), card("拨号", 18, 2, ""), card("电量信息", 8, 3, ""),
                card("手电筒", 1, 4, ""), card("北京", 10, 5, "110100"));

        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        // The weather card shows the server's weather for its city.
        waitFor(() -> cardShowing(home, "26°") != null);
        assertNotNull(cardShowing(home, "北京 晴"));
        ShadowActivity activity = shadowOf(launcher);
        cardShowing(home, "Clock").performClick();
        assertEquals(clock, activity.getNextStartedActivity().getComponent());
        cardShowing(home, "WI-FI").performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, activity.getNextStartedActivity().getAction());
        cardShowing(home, "拨号").performClick();
        assertEquals(Intent.ACTION_DIAL, activity.getNextStartedActivity().getAction());
        assertNotNull("the battery card shows the level", cardShowing(home, "42"));
        cardShowing(home, "手电筒").performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        cardShowing(home, "手电筒").performClick();
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
    }
}
