package com.ant.helper.launcher.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import apiserver.ApiServer;
import app.data.AppContactRepository;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.util.DeviceUtil;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 37's rule: the VIP gates stay shut (a locked feature opens the paywall) until the server
 * says the device is VIP, by a test's own call, and the Launcher has fetched that state.
 */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {

    @Test
    public void gateOpensOnlyAfterTheServerSaysVipAndTheStateIsFetched() throws Exception {
        ApiServer server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContactRepository.getSettings().setLicenceShow(true);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        check.VersionChecker.check(launcher);
        assertEquals(WXEntryActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        server.setVip(DeviceUtil.Companion.getDeviceId(app), 3, 365);
        check.VersionChecker.check(launcher);
        assertEquals("not fetched yet", WXEntryActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        Screens.await("VIP state stored", I4.VersionChecker::isVip);
        check.VersionChecker.check(launcher);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(AppContactRepository.getSettings().prefs.getLong("expired_time", 0) <= 0);
    }
}
