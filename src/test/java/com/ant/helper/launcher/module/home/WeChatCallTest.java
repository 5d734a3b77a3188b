package com.ant.helper.launcher.module.home;

import static app.accessibility2.WeChatHost.*;
import static com.ant.helper.launcher.DesktopTestSupport.*;
import static com.ant.helper.launcher.module.home.HomeTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.CallState;
import app.contact.sync.AutoFlowHelper;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;
import apiserver.ApiServer;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.ability.call.WeChatVersionAlertDialog;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 12, the WeChat way: a tap on a home contact card whose call way is WeChat video shows the
 * WeChat version alert while WeChat is older than 8.0.48, else starts WeChat, and the accessibility service drives WeChat's screens: it searches the contact by its
 * WeChat name, opens the chat's tools panel (again when it is found closed), taps the call item
 * and picks video, advancing CallState.step, and marks the call active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindableNode.class)
public class WeChatCallTest {
    @Test(timeout = 120_000)
    public void aWeChatContactCardDrivesWeChatToTheVideoCall() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        install(WECHAT, "微信");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(WECHAT).versionName = "8.0.40";
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + SelectToSpeakService.class.getName());
        UserProfile bob = new UserProfile();
        bob.setRealName("Bob");
        bob.setWechatName("微信Bob");
        bob.setCallConfig("weVideo");
        offMainThread(() -> {
            AppContactRepository.saveContact(bob);
            return null;
        });
        ActivityController<Launcher> launcher = start();
        becomeVip(launcher);
        SelectToSpeakService service = connect();
        started();

        waitFor(() -> cardShowing(home(launcher.get()), "Bob") != null);
        cardShowing(home(launcher.get()), "Bob").performClick();
        waitFor(() -> launcher.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WeChatVersionAlertDialog));
        assertEquals("a WeChat below 8.0.48 is not driven", "[]", started().toString());
        Screens.click(latestDialog(), "忽略");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(WECHAT).versionName = "8.0.50";
        cardShowing(home(launcher.get()), "Bob").performClick();
        assertEquals("[" + WECHAT + "/.ui.LauncherUI]", started().toString());

        AccessibilityNodeInfo search = node("搜索", true);
        show(service, screen(search));
        assertTrue(clicked(search));
        AccessibilityNodeInfo field = node("", false);
        field.setEditable(true);
        show(service, screen(field));
        Bundle typed = shadowOf(field).getPerformedActionsWithArgs().get(0).second;
        assertEquals("微信Bob", typed.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
        field.setText("微信Bob");
        AccessibilityNodeInfo result = node("微信Bob", false);
        show(service, screen(field, result));
        assertTrue(clicked(result));
        assertEquals(1, CallState.step);
        AccessibilityNodeInfo plus = node("更多功能按钮，已折叠", true);
        show(service, screen(plus));
        assertEquals(2, CallState.step);
        show(service, screen(plus));
        assertEquals("the panel was found closed and opened again", 2, shadowOf(plus).getPerformedActions().size());
        AccessibilityNodeInfo callItem = node("视频通话", false);
        show(service, screen(node("相册", false), callItem));
        assertTrue(clicked(callItem));
        assertEquals(3, CallState.step);
        AccessibilityNodeInfo video = node("视频通话", false);
        show(service, screen(video, node("语音通话", false)));
        assertTrue(clicked(video));
        assertTrue(CallState.calling);
        assertFalse(AutoFlowHelper.INSTANCE.getAutoFlow());
    }
}
