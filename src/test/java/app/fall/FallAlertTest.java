package app.fall;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import apiserver.ApiServer;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;
import com.ant.helper.launcher.util.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Job 30: on the hub's SOS screen a contact is picked as SOS helper and the SOS switch turned on;
 * with VIP, a fall (free fall, impact, lying still) read from the accelerometer sends the SOS
 * request naming that contact to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FallAlertTest {
    @Test
    public void fallSendsTheSosToTheServer() throws Exception {
        ApiServer server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        UserProfile daughter = new UserProfile();
        daughter.setRealName("女儿");
        daughter.setAuthCode("t1");
        daughter.setEmail("d@example.cn");
        offMainThread(() -> {
            AppContactRepository.saveContact(daughter);
            return null;
        });
        server.setVip(DeviceUtil.Companion.getDeviceId(app), 3, 365);
        ActivityController<Launcher> launcher = startLauncher("添加应用");
        launcher.pause().resume();
        Screens.await("VIP state stored", I4.VersionChecker::isVip);

        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new SettingMenuAction(hub, 7).invoke();
        Intent started = shadowOf(hub).getNextStartedActivity();
        SosHelperSelectDialog sos = Robolectric.buildActivity(SosHelperSelectDialog.class, started).setup().get();
        android.view.View list = sos.findViewById(android.R.id.content);
        waitFor(() -> findText(list, "女儿") != null);
        tile(list, "女儿").performClick();
        waitFor(() -> offMainThread(() -> AppContactRepository.getSosHelperContacts().size() == 1));
        assertTrue(shadowSensors.getListeners().isEmpty());
        first(list, android.widget.CompoundButton.class).setChecked(true);
        assertEquals(1, shadowSensors.getListeners().size());

        fall(shadowSensors, accelerometer);
        Screens.await("SOS sent", () -> !server.received("sosHelper").isEmpty());
        assertEquals("t1|女儿", server.received("sosHelper").get(0).get("sendTo").getAsString());
    }

    /** Free fall (0.1 g) for 120 ms, an impact of 3 g, then lying still (1 g) for 1.6 s. */
    private static void fall(ShadowSensorManager sensors, Sensor accelerometer) throws InterruptedException {
        send(sensors, accelerometer, 1f);
        Thread.sleep(120);
        send(sensors, accelerometer, 29.4f);
        send(sensors, accelerometer, 9.8f);
        Thread.sleep(1600);
        send(sensors, accelerometer, 9.8f);
    }

    private static void send(ShadowSensorManager sensors, Sensor accelerometer, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, z}).build());
    }
}
