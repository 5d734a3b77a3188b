package com.ant.helper.launcher.module.ability.auto;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;


import app.accessibility2.WeChatHost;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import apiserver.ApiServer;

import com.ant.helper.launcher.module.ability.keep.KeepAliveService;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 21: the automation page (the settings hub's row) shows its switches; with the lock-screen
 * swipe and an app to open chosen there, the screen turning on swipes up through the
 * accessibility service and opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AutoTaskTest {
    @Test(timeout = 120_000)
    public void theScreenTurningOnSwipesUpAndOpensTheChosenApp() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        install("com.example.clock", "Clock");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + SelectToSpeakService.class.getName());
        AppContactRepository.getSettings().setLicenceShow(true);
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The hub's automation row runs this action.
        new SettingMenuAction(hub, 25).invoke();
        AutoTaskActivity page = Robolectric.buildActivity(AutoTaskActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> findText(root, "亮屏上滑") != null);
        assertNotNull(findText(root, "微信自动返回"));
        assertNotNull(findText(root, "自动接听微信群通话"));

        Screens.rowSwitch(findText(root, "亮屏上滑")).performClick();
        assertTrue(AppContactRepository.getSettings().prefs.getBoolean("screen_on_scroll_up", false));
        tile(root, "亮屏启动应用").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clock") != null);
        tile(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clock").performClick();
        waitFor(() -> !AppContactRepository.getSettings().getScreenOnLaunchApp().isEmpty());

        SelectToSpeakService service = WeChatHost.connect();
        Robolectric.buildService(KeepAliveService.class).create();
        WeChatHost.started();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor(() -> !shadowOf(service).getGesturesDispatched().isEmpty());
        assertEquals("[com.example.clock/.Main]", WeChatHost.started().toString());
    }
}
